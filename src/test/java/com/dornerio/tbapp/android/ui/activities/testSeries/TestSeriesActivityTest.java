/*
 * Builds the test series screen, lets its main-looper work finish, recreates it as on rotation,
 * and counts the TestSeriesExploreFragment instances in the fragment manager, expecting one. A
 * count of two would mean the screen added a new explore fragment on top of the one restored from
 * saved state.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The test series screen, recreated (as on rotation), keeps the one explore fragment the fragment
 * manager restores.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesActivityTest {

    @Test
    public void recreatingTheScreenKeepsOneExploreFragment() {
        ActivityController<TestSeriesActivity> controller = Robolectric.buildActivity(TestSeriesActivity.class).setup();
        ShadowLooper.idleMainLooper();

        controller.recreate();
        // Idling after recreate runs posted transactions, so a late duplicate add is counted too.
        ShadowLooper.idleMainLooper();

        int exploreFragments = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TestSeriesExploreFragment) exploreFragments++;
        }
        assertEquals(1, exploreFragments);
    }
}
