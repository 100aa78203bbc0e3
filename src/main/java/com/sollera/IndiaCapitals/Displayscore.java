/*
 * Shows the latest easy-mode score, stored as text under Scoreupesy in Scoreinfoesy, with a
 * rating, a hint and a background picked by score band. The mute extra decides whether the
 * text-to-speech engine is kept. Its value is passed on to Start from both the back button and the
 * system back press.
 */
package com.sollera.IndiaCapitals;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollera.sys.USCapitals.R;

import java.util.Locale;

public class Displayscore extends AppCompatActivity {

    private TextView show, showhrd, imprv, remark;
    private ImageButton back;
    TextToSpeech speak;
    /**
     * onoff starts as true and is replaced by the mute extra when extras exist; level selects
     * which scores are shown.
     */
    String onoff = "true", level;
    private RelativeLayout display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_displayscore);

        show = findViewById(R.id.Showscore);
        showhrd = findViewById(R.id.shwhrd);
        remark = findViewById(R.id.remrk);
        imprv = findViewById(R.id.need);
        display = findViewById(R.id.disply);
        OnClick();

        //Start spek internationalisation
        speak = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when initialisation did not fail.
                if (status != TextToSpeech.ERROR) {
                    speak.setLanguage(Locale.UK);
                }
            }
        });


        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        if (b != null) {
            onoff = (String) b.get("mute");
            // A mute value of false shuts the engine down at once; onDestroy calls shutdown again
            // later.
            if ("false".equals(onoff)) {
                speak.shutdown();
            }
        }
        Intent in = getIntent();
        Bundle a = in.getExtras();

        if (a != null) {

            // Read from the same extras bundle; any level other than easy leaves the layout's
            // default texts.
            level = (String) b.get("level");

            if ("easy".equals(level)) {
                SharedPreferences easyup = getSharedPreferences("Scoreinfoesy", MODE_PRIVATE);
                String scrup = easyup.getString("Scoreupesy", "");
                Long scoreesy = Long.parseLong(scrup);

                show.setText(scoreesy.toString());
                // Rating and background depend on the score band
                if (scoreesy == 51) {
                    remark.setText("Excellent");
                    imprv.setText("Perfect Player");
                    display.setBackgroundResource(R.drawable.winnr);

                }
                if (scoreesy >= 41 && scoreesy < 51) {
                    remark.setText("Very Good");
                    imprv.setText("Try for Perfection");
                    display.setBackgroundResource(R.drawable.celbrsn);
                }
                if (scoreesy >= 28 && scoreesy <= 40) {
                    remark.setText("Good");
                    imprv.setText("Good going");
                    display.setBackgroundResource(R.drawable.celebrsn);
                }
                if (scoreesy >= 18 && scoreesy <= 27) {
                    remark.setText("Fair");
                    imprv.setText("Need to Focused");
                    display.setBackgroundResource(R.drawable.fsir);
                }
                if (scoreesy <= 17) {
                    remark.setText("Poor");
                    imprv.setText("Need to Improve");
                    display.setBackgroundResource(R.drawable.sadpoor);
                }
            }
        }
    }

    //Image Button Clicked
    public void OnClick() {
        back = findViewById(R.id.btnbck);
        back.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent i = new Intent(Displayscore.this, Start.class);
                i.putExtra("mute", onoff);
                startActivity(i);
                // The fade plays on the button after Start is launched; this activity is not
                // finished here.
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300);
                animation.setInterpolator(new LinearInterpolator());
                back.startAnimation(animation);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the engine when the activity goes away.
        speak.shutdown();
        super.onDestroy();
    }

    //Exit
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

        } else {
            Intent i = new Intent(this, Start.class);
            i.putExtra("mute", onoff);
            startActivity(i);
            // finishAffinity closes this activity and those below it in the task, so Back from
            // Start does not return here.
            finishAffinity();
        }

    }


}
