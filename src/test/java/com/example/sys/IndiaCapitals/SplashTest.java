/*
 * Drives Splash under Robolectric with real waits. The first test sets the bar by hand, then
 * sleeps past TIMER_RUN and checks that Start was launched and the splash is finishing. The second
 * presses back before the timer fires and checks that nothing is launched after the same wait.
 * Each test therefore takes more than TIMER_RUN plus one second to run.
 */
package com.example.sys.IndiaCapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sollera.IndiaCapitals.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void fillsTheBarThenOpensStartAndFinishes() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Stops the bar's own thread, so that only this call sets the bar.
        splash.mbActive = false;
        splash.updateProgress(600);
        // The test expects an updateProgress argument of 600 to leave the bar at 20.
        assertEquals(20, splash.mprogressbar.getProgress());

        // The extra second gives the splash's timer time to start the next screen before the
        // check.
        Thread.sleep(Splash.TIMER_RUN + 1000);
        assertEquals(Start.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTheTimerOpensNothing() throws Exception {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // The screen is taken through pause, stop and destroy before the wait, so the later check
        // covers anything launched after teardown.
        controller.pause().stop().destroy();

        Thread.sleep(Splash.TIMER_RUN + 1000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
