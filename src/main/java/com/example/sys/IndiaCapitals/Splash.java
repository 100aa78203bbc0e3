/*
 * Shows the splash layout for TIMER_RUN milliseconds, then opens Start and finishes itself.
 * onCreate starts two threads: one sleeps the full time before launching Start, and the other
 * moves the progress bar forward in 200 ms steps while mbActive stays true. onDestroy clears
 * mbActive and interrupts the launch thread, so leaving early stops both.
 */
package com.example.sys.IndiaCapitals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.sollera.IndiaCapitals.Start;
import com.sollera.sys.USCapitals.R;

public class Splash extends AppCompatActivity {

    /**
     * Shared between the progress thread, which sets it true, and onDestroy, which clears it to
     * end the progress loop.
     */
    protected boolean mbActive;

    /**
     * Splash length in milliseconds, and also the divisor that turns elapsed time into bar
     * progress.
     */
    protected static final int TIMER_RUN = 3000;
    protected ProgressBar mprogressbar;
    protected Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        mprogressbar = findViewById(R.id.progressBar);
        thread = new Thread() {
            public void run() {

                // onDestroy interrupts the sleep, so a splash left early opens nothing.
                try {
                    sleep(TIMER_RUN);
                    Intent i = new Intent(Splash.this, Start.class);
                    startActivity(i);
                    finish();
                } catch (InterruptedException e) {
                }
            }

        };
        thread.start();

        final Thread progressThread = new Thread() {

            public void run() {
                mbActive = true;

                try {
                    int waited = 0;
                    while (mbActive && (waited < TIMER_RUN)) {
                        sleep(200);
                        if (mbActive) {
                            // Time is counted only while the splash is active, so 15 steps of 200
                            // ms reach 3000 and end the loop.
                            waited += 200;
                            updateProgress(waited);

                        }
                    }
                } catch (InterruptedException e) {
                    // do nothing
                }
            }
        };
        progressThread.start();
    }

    @Override
    protected void onDestroy() {
        mbActive = false;
        thread.interrupt();
        super.onDestroy();
    }

    public void updateProgress(final int timepassed) {

        if (mprogressbar != null) {
            // Multiplying before dividing keeps integer precision: with a max of 100 and 600 ms
            // waited, 100 * 600 / 3000 gives 20.
            final int progress = mprogressbar.getMax() * timepassed / TIMER_RUN;
            mprogressbar.setProgress(progress);
        }
    }

}
