/*
 * Walks the app as a user would see it. launch resolves the manifest's launcher intent and passes
 * it to open, which builds the activity the intent names and prints its view tree. The loop then
 * polls the splash every 200 ms, printing its bar each time, until the splash has started another
 * screen. That screen's intent goes back through open.
 */
package com.sollera.IndiaCapitals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollera.sys.USCapitals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test: `mvn -q test -Dtest=Launch` starts the app from the manifest's
 * launcher, prints the splash's bar as it fills in real time, then opens the screen that the splash
 * started and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher activity this gives null, and open then fails on
        // getComponent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(intent);
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        Intent next;
        // getNextStartedActivity removes the intent it returns, and the loop never ends if the
        // splash never starts a screen.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(200);
            print(bar);
        }
        open(next);
    }

    private static Activity open(Intent intent) throws Exception {
        // An unknown class name throws ClassNotFoundException, and a class that is not an Activity
        // makes asSubclass throw ClassCastException.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println(screen.getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Buttons are TextViews, so they print with their labels. Leaf views that are neither a
        // TextView nor a ProgressBar print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            System.out.println("  progress " + bar.getProgress() + " of " + bar.getMax());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first, so lines appear in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
