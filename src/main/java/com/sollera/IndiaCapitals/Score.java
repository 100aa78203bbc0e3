/*
 * Shows the best easy and hard scores and saves them back as the new bests. Score_value reads each
 * mode's latest score from Scoreinfoesy or Scoreinfohrd and the stored best from Scoreinfo, shows
 * the larger of each pair, then writes the shown texts to Scoreinfo. onCreate also loads a banner
 * ad and a UK-English text-to-speech engine. The mute extra is carried to Start by the back button
 * and by the back press.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sollera.sys.USCapitals.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Score extends AppCompatActivity {

    private TextView esy, showesy, showhrd;
    private Button easyscr, hardscr;
    private ImageButton back;
    TextToSpeech speak;
    /**
     * Stays null unless the mute extra is present, and is then passed to Start unchanged.
     */
    String onoff;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        OnClick();
        adView = findViewById(R.id.adView);
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Start spek internationalisation
        speak = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    speak.setLanguage(Locale.UK);
                }
            }
        });

        // Must run after speak is assigned, because invoke may call speak.shutdown when muted.
        new Score_value().invoke();
    }

    //on click image button
    public void OnClick() {
        back = findViewById(R.id.bckimgbtn);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Score.this, Start.class);
                i.putExtra("mute", onoff);
                startActivity(i);
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300);
                animation.setInterpolator(new LinearInterpolator());
                back.startAnimation(animation);

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Shuts the engine down even if invoke already did so for a muted start.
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
            Intent in = new Intent(this, Start.class);
            in.putExtra("mute", onoff);
            startActivity(in);
            // Closes this activity and those below it in the task, so Back from Start does not
            // return here.
            finishAffinity();
        }

    }


    // Shows the higher of the latest and best scores per mode and stores them as best
    private class Score_value {
        public void invoke() {
            // Views are looked up here, so invoke must run after setContentView.
            showesy = findViewById(R.id.showscreasy);
            showhrd = findViewById(R.id.showscorehrd);

            SharedPreferences easy = getSharedPreferences("Scoreinfoesy", MODE_PRIVATE);
            SharedPreferences best = getSharedPreferences("Scoreinfo", MODE_PRIVATE);
            SharedPreferences hard = getSharedPreferences("Scoreinfohrd", MODE_PRIVATE);
            // Missing keys default to 0, so a first visit shows 0 for both modes.
            String scrupesy = easy.getString("Scoreupesy", "0");
            Long scresy = Long.parseLong(scrupesy);
            String scesy = best.getString("Scoreeasy", "0");
            String schrd = best.getString("Scorehard", "0");
            Long lngbesteasy = Long.parseLong(scesy);
            // Example: best 25 and latest 30 shows 30; on a tie either value shows the same
            // number.
            if (lngbesteasy > scresy) {
                showesy.setText(lngbesteasy.toString());
            } else {
                showesy.setText(scresy.toString());
            }

            String scruphrd = hard.getString("Scoreuphrd", "0");
            Long scorehrd = Long.parseLong(scruphrd);
            Long lngbesthard = Long.parseLong(schrd);

            // The same maximum with the operands swapped: latest 12 and best 20 shows 20.
            if (scorehrd > lngbesthard) {
                showhrd.setText(scorehrd.toString());
            } else {
                showhrd.setText(lngbesthard.toString());
            }

            Intent iin = getIntent();
            Bundle b = iin.getExtras();
            if (b != null) {
                onoff = (String) b.get("mute");
                if ("false".equals(onoff)) {
                    speak.shutdown();
                }
            }
            // es is the same Scoreinfo file as best, so the new values replace the ones just read.
            SharedPreferences es = getSharedPreferences("Scoreinfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = es.edit();
            if (showesy.getText().toString().equals("")) {
                showesy.setText("0");
            }
            if (showhrd.getText().toString().equals("")) {
                showhrd.setText("0");
            }
            String scoresy = showesy.getText().toString();
            String scorhrd = showhrd.getText().toString();

            // The stored best can only rise: a best of 30 with a later latest score of 20 stays
            // 30.
            editor.putString("Scoreeasy", scoresy);
            editor.putString("Scorehard", scorhrd);
            editor.apply();
        }

    }
}
