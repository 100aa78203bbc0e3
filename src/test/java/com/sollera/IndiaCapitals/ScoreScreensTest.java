/*
 * Runs the same checks against Score and Displayscore. open builds a screen with a given mute
 * string. assertOpensStart takes the next intent the screen started and checks that it targets
 * Start with the flag unchanged. The speech test reads Robolectric's last recorded TextToSpeech
 * instance, so each check must follow its open directly.
 */
package com.sollera.IndiaCapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.sollera.sys.USCapitals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** What Score and Displayscore share: the mute flag and the way back to Start. */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

    private static Activity open(Class<? extends Activity> screen, String mute) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("mute", mute)).setup().get();
    }

    private static void assertOpensStart(Activity screen, String mute) {
        // Taking the intent removes it from the queue, so the later call after the back key sees
        // only the intent that the key started.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Start.class.getName(), opened.getComponent().getClassName());
        assertEquals(mute, opened.getStringExtra("mute"));
    }

    @Test
    public void falseMuteShutsSpeechDownAndOtherValuesLeaveItRunning() {
        for (Class<? extends Activity> screen : new Class[] {Score.class, Displayscore.class}) {
            open(screen, "false");
            // Only "false" is expected to shut speech down; "true" leaves the instance running.
            assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
            open(screen, "true");
            assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        }
    }

    @Test
    public void backButtonAndBackKeyOpenStartWithTheMuteFlag() {
        Activity score = open(Score.class, "false");
        Activity display = open(Displayscore.class, "false");
        score.findViewById(R.id.bckimgbtn).performClick();
        display.findViewById(R.id.btnbck).performClick();
        for (Activity screen : new Activity[] {score, display}) {
            assertOpensStart(screen, "false");
            // The on-screen back button starts Start without finishing the screen, whereas the
            // back key below both starts Start and finishes it.
            assertFalse(screen.isFinishing());

            // Both the press and the release are sent, because the platform's default back
            // handling acts on the release of a tracked press.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertOpensStart(screen, "false");
            assertTrue(screen.isFinishing());
        }
    }
}
