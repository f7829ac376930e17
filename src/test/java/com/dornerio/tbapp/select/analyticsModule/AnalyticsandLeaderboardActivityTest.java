/*
 * Starts the screen for a free course, recreates it as a configuration change would, and then
 * counts the leaderboard fragments the fragment manager holds. If a restored copy and a newly
 * added copy were both present, the count would be two instead of one.
 */
package com.dornerio.tbapp.select.analyticsModule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The leaderboard screen, recreated as on rotation, still shows one leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsandLeaderboardActivityTest {

    @Test
    public void aRecreatedScreenShowsOneLeaderboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyticsandLeaderboardActivity.class)
                .putExtra("courseId", "course-ssc")
                .putExtra("courseName", "SSC CGL Foundation")
                .putExtra("isFree", true);
        ActivityController<AnalyticsandLeaderboardActivity> controller =
                Robolectric.buildActivity(AnalyticsandLeaderboardActivity.class, intent).setup();
        // Runs posted fragment transactions so the fragment is attached before the activity is
        // recreated.
        ShadowLooper.idleMainLooper();

        // Saves state, destroys the activity and builds it again; the idle that follows lets any
        // re-added fragment attach.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        int leaderboards = 0;
        // Only this fragment type is counted; other fragments in the manager are ignored.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnalyticsandLeaderboardFragment) {
                leaderboards++;
            }
        }
        assertEquals(1, leaderboards);
    }
}
