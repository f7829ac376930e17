package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dornerio.tbapp.ui.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Start tapped in the last second of the countdown, after the automatic start has been scheduled,
 * opens the quiz once.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizStartFragmentTest {

    @Test
    public void startTappedAsTheCountdownEndsOpensTheQuizOnce() {
        // Frames do not move the clock, so the countdown runs on the time the test lets pass.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        QuizStartActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), "polity", "quiz-rights", "10 questions", "Rights quiz", "polity",
                "les-rights", "Polity", false, false, "", "", "", "", "", "");
        Intent start = shadowOf(app).getNextStartedActivity();
        Activity quizStart = Robolectric.buildActivity(QuizStartActivity.class, start).setup().get();

        // The "1" tick hides the cancel button and schedules the automatic start 700 ms later.
        View cancel = quizStart.findViewById(R.id.cancel_timer_button);
        for (int i = 0; i < 100 && cancel.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, cancel.getVisibility());
        quizStart.findViewById(R.id.button_cv).performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
