/*
 * Opens Start with mute "false", clicks its Score button, and checks that the next started intent
 * targets Score and carries the same string.
 */
package com.sollera.IndiaCapitals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollera.sys.USCapitals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void scoreButtonOpensScoreWithTheMuteFlag() {
        // setup() runs onCreate, which reads the extra and registers the click listener.
        Start start = Robolectric.buildActivity(Start.class, new Intent().putExtra("mute", "false"))
                .setup().get();
        start.findViewById(R.id.scorebtn).performClick();

        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(Score.class.getName(), opened.getComponent().getClassName());
        assertEquals("false", opened.getStringExtra("mute"));
    }
}
