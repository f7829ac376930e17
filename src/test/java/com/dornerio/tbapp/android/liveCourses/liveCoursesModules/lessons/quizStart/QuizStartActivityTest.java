/*
 * Builds QuizStartActivity from the exact intent that its companion start helper sends. It then
 * recreates the activity as a configuration change would and counts the QuizStartFragment
 * instances in its fragment manager. A count of one shows that recreation does not add a second
 * quiz fragment beside the one restored from saved state.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The quiz start screen, recreated (as on rotation), keeps the one quiz fragment the fragment
 * manager restores.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizStartActivityTest {

    @Test
    public void recreatingTheScreenKeepsOneQuizFragment() {
        Application app = RuntimeEnvironment.getApplication();
        // A throwaway, fully set-up Activity serves as the launching context; the application
        // shadow captures the intent it starts instead of opening it.
        QuizStartActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), "polity", "quiz-rights", "10 questions", "Rights quiz", "polity",
                "les-rights", "Polity", false, false, "", "", "", "", "", "");
        Intent start = shadowOf(app).getNextStartedActivity();
        ActivityController<QuizStartActivity> controller = Robolectric.buildActivity(QuizStartActivity.class, start).setup();

        // recreate destroys the activity and builds a new one from its saved instance state, the
        // same path a rotation takes.
        controller.recreate();

        int quizFragments = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuizStartFragment) quizFragments++;
        }
        // A count of two here would mean a fresh fragment was added alongside the restored one.
        assertEquals(1, quizFragments);
    }
}
