/*
 * Shows the questions-left sheet by sending OpenQuestionsLeftDialogFragmentParams with a bare
 * AppCompatActivity through TestModule's test channel. It waits for the fragment tagged
 * questions_left_dialog and checks the title and message built from the count and the quiz title.
 * It then taps Resume and, on a second showing, Exit. show both sends and waits, so each showing
 * goes through the channel afresh.
 */
package com.dornerio.tbapp.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.tests.OpenQuestionsLeftDialogFragmentParams;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import analytics.listener.TestModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A student leaving a quiz with questions still open, as the quiz attempt's exit sends it on the test
 * channel: the sheet tells how many are left; Resume keeps the quiz open, Exit leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsLeftDialogTest {

    @Test
    public void tellsTheOpenQuestionsAndLeavesOnExit() throws Exception {
        AppCompatActivity quiz = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View sheet = show(quiz);
        // The count "3" and the title Daily GK Quiz from the params both appear in the sheet's
        // texts.
        assertEquals("3 questions left", ((TextView) sheet.findViewById(R.id.questions_left_title_tv)).getText().toString());
        assertEquals("3 questions of the quiz Daily GK Quiz are still unanswered. Leave it now?",
                ((TextView) sheet.findViewById(R.id.questions_left_message_tv)).getText().toString());

        // Resume dismisses the sheet: after idling, the activity is not finishing and no fragment
        // with the dialog's tag remains.
        sheet.findViewById(R.id.questions_left_resume_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quiz.isFinishing());
        assertTrue(quiz.getSupportFragmentManager().findFragmentByTag("questions_left_dialog") == null);

        // Once the first sheet is gone, a second send shows a new one, whose Exit finishes the
        // activity.
        show(quiz).findViewById(R.id.questions_left_exit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the quiz is not left", quiz.isFinishing());
    }

    private static View show(AppCompatActivity quiz) throws InterruptedException {
        // The channel takes a pair of the activity to show the sheet on and the params for it.
        TestModule.INSTANCE.initTestChannel(new android.util.Pair<>(quiz,
                new OpenQuestionsLeftDialogFragmentParams("3", "Daily GK Quiz", "Quiz")));
        return waitFor(() -> {
            Fragment shown = quiz.getSupportFragmentManager().findFragmentByTag("questions_left_dialog");
            // A fragment found before its view is created gives null, so waitFor keeps polling
            // until the view exists.
            return shown == null ? null : shown.getView();
        });
    }

    /**
     * Probes once before idling, so a value already present returns at once. Otherwise it runs up
     * to 1500 rounds of 20 ms of looper time and a 20 ms sleep, about 30 seconds, before
     * assertNotNull fails.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 1500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
