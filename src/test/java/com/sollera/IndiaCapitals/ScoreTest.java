/*
 * Checks that Score shows and saves, for each mode, the larger of the stored best in Scoreinfo and
 * the latest game score in Scoreinfoesy or Scoreinfohrd. play writes the latest scores.
 * assertBests opens Score and reads both the TextViews and the bests written back, all as strings.
 */
package com.sollera.IndiaCapitals;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.sollera.sys.USCapitals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void play(String easy, String hard) {
        prefs("Scoreinfoesy").edit().putString("Scoreupesy", easy).commit();
        prefs("Scoreinfohrd").edit().putString("Scoreuphrd", hard).commit();
    }

    /** Opens Score and checks the bests it shows and stores. */
    private static void assertBests(String easy, String hard) {
        Score score = Robolectric.buildActivity(Score.class).setup().get();
        assertEquals(easy, ((TextView) score.findViewById(R.id.showscreasy)).getText().toString());
        assertEquals(hard, ((TextView) score.findViewById(R.id.showscorehrd)).getText().toString());
        assertEquals(easy, prefs("Scoreinfo").getString("Scoreeasy", null));
        assertEquals(hard, prefs("Scoreinfo").getString("Scorehard", null));
    }

    @Test
    public void showsAndKeepsTheHigherOfBestAndLatestPerMode() {
        prefs("Scoreinfo").edit().putString("Scoreeasy", "30").putString("Scorehard", "50").commit();
        // Easy: best 30 and latest 42 give 42. Hard: best 50 and latest 20 keep 50.
        play("42", "20");
        assertBests("42", "50");

        // The stored bests are now 42 and 50, so a latest 20 keeps 42 and a latest 60 raises hard
        // to 60.
        play("20", "60");
        assertBests("42", "60");
    }

    @Test
    public void firstRunShowsZeros() {
        // With nothing stored, Score shows "0" and saves "0" for both modes. This relies on
        // Robolectric clearing preferences between tests.
        assertBests("0", "0");
    }
}
