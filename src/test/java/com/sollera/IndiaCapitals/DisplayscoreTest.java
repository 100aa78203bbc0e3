/*
 * Checks the rating Displayscore gives the latest score. show stores a score where the screen
 * reads it, then builds the screen for a level, and text reads a TextView's current text. The easy
 * test walks rows that sit on either side of each band edge. The other test shows that a level
 * other than easy leaves the layout's own empty text.
 */
package com.sollera.IndiaCapitals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sollera.sys.USCapitals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayscoreTest {

    private static Displayscore show(String level, String latest) {
        // commit() writes synchronously, so the score is stored before the activity below reads it
        // in onCreate.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("Scoreinfoesy", Context.MODE_PRIVATE).edit()
                .putString("Scoreupesy", latest).commit();
        // Mute is fixed to "true", which leaves speech running, so only the level varies between
        // calls.
        Intent intent = new Intent().putExtra("mute", "true").putExtra("level", level);
        return Robolectric.buildActivity(Displayscore.class, intent).setup().get();
    }

    private static String text(Displayscore screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void easyShowsTheLatestScoreWithItsBandsRating() {
        // Each row holds the stored score, the remark, the need text and the background drawable.
        // The scores 41 and 40 straddle one edge and 18 and 17 another, so, for example, 40 must
        // rate Good and 41 Very Good.
        Object[][] bands = {
                {"51", "Excellent", "Perfect Player", R.drawable.winnr},
                {"41", "Very Good", "Try for Perfection", R.drawable.celbrsn},
                {"40", "Good", "Good going", R.drawable.celebrsn},
                {"18", "Fair", "Need to Focused", R.drawable.fsir},
                {"17", "Poor", "Need to Improve", R.drawable.sadpoor},
        };
        for (Object[] band : bands) {
            Displayscore screen = show("easy", (String) band[0]);
            assertEquals(band[0], text(screen, R.id.Showscore));
            assertEquals(band[1], text(screen, R.id.remrk));
            assertEquals(band[2], text(screen, R.id.need));
            // The background is compared by the resource id it was created from, not by pixels.
            assertEquals(band[3], shadowOf(screen.findViewById(R.id.disply).getBackground())
                    .getCreatedFromResId());
        }
    }

    @Test
    public void otherLevelsLeaveTheLayoutsText() {
        // A score of 30 is stored, yet "hard" is expected to leave both fields as the layout's
        // empty text.
        Displayscore screen = show("hard", "30");
        assertEquals("", text(screen, R.id.Showscore));
        assertEquals("", text(screen, R.id.remrk));
    }
}
