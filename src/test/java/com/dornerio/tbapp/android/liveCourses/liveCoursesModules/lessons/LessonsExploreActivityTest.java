/*
 * Checks that LessonsExploreActivity's deeplink state, which the companion's shouldSkipAutoStart
 * reads, follows each launch's own extras and is not carried over from an earlier launch. Two
 * activity instances read their extras in turn: first a video deeplink intent, then a plain course
 * intent. The shared flag must end false.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plain course launch after a video deeplink launch does not take over the deeplink's video. */
@RunWith(RobolectricTestRunner.class)
public class LessonsExploreActivityTest {

    @Test
    public void aPlainCourseLaunchAfterAVideoDeeplinkIsNoDeeplink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent deeplink = new Intent(app, LessonsExploreActivity.class)
                .putExtra("module_id", "m-1").putExtra("parent_id", "mc-1")
                .putExtra("isVideoDeeplink", true).putExtra("videoId", "v-1");
        // get() only creates the activity object without running its lifecycle, so
        // readIntentExtras is called directly to parse the deeplink extras.
        Robolectric.buildActivity(LessonsExploreActivity.class, deeplink).get().readIntentExtras();

        // What launchCourse sends: no deeplink extras.
        Intent course = new Intent(app, LessonsExploreActivity.class)
                .putExtra("module_id", "m-2").putExtra("course_id", "c-2")
                .putExtra("is_from_masterclass", false);
        Robolectric.buildActivity(LessonsExploreActivity.class, course).get().readIntentExtras();

        // The flag lives on the companion, so both instances share it; a true value here would
        // mean the deeplink launch's state outlived the course launch.
        assertFalse(LessonsExploreActivity.Companion.shouldSkipAutoStart());
    }
}
