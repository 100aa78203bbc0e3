/*
 * Shows the start layout and wires its Score button. onCreate reads the optional "mute" string
 * extra into onoff before calling OnClick, which finds scorebtn and registers a listener that
 * starts Score carrying that same string. Because the extra is read once in onCreate, every click
 * forwards the value from the intent that opened this screen.
 */
package com.sollera.IndiaCapitals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.sollera.sys.USCapitals.R;

/**
 * The screen that Splash, Score and Displayscore open. Its Score button opens Score with the mute
 * flag that this screen was given.
 */
public class Start extends AppCompatActivity {

    private Button score;
    /**
     * onoff is passed on as the "mute" extra. It stays null when no extras were given.
     */
    String onoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        if (b != null) {
            // A missing "mute" key leaves onoff null, while a "mute" extra that is not a String
            // makes this cast throw ClassCastException.
            onoff = (String) b.get("mute");
        }
        OnClick();
    }

    //Score Button Clicked
    public void OnClick() {
        score = findViewById(R.id.scorebtn);
        score.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start.this, Score.class);
                // A null onoff is put as a null extra, so Score reads no mute value.
                i.putExtra("mute", onoff);
                startActivity(i);
            }
        });
    }
}
