/*
 * Tests three model rules under Robolectric: how a multi-correct response is graded, when a
 * learning pass exists and when it has expired, and how test-specific exams sort. Exams are built
 * by reading a hand-written Parcel through their CREATOR. Their lastActivity and order fields are
 * then set directly.
 */
package com.dornerio.tbapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelRulesTest {

    @Test
    public void multiCorrectResponsesAreGradedCorrectPartialOrWrong() {
        String[] correct = {"a", "b"};
        QuestionResponse response = new QuestionResponse("q1", correct);
        // With no record time and no marked options, the question counts as unseen.
        assertEquals(Questions.QuestionState.UNSEEN, response.getQuestionState());
        response.recOn = "2024-01-01T00:00:00Z";
        // Recorded but with nothing marked, the question counts as skipped.
        assertEquals(Questions.QuestionState.SKIPPED, response.getQuestionState());
        response.mmo = new String[]{"b", "a"};
        // The same set in another order is correct, so the order of marked options does not count.
        assertEquals(Questions.QuestionState.CORRECT, response.getQuestionState());
        response.mmo = new String[]{"a"};
        // A proper subset of the correct options counts as partial.
        assertEquals(Questions.QuestionState.PARTIAL, response.getQuestionState());
        response.mmo = new String[]{"a", "c"};
        // Any option outside the correct set makes the answer wrong, even alongside a correct one.
        assertEquals(Questions.QuestionState.WRONG, response.getQuestionState());
    }

    @Test
    public void learningPassExistsOnlyWithAServerExpiryAndExpiresBeforeServerTime() {
        CurrLearningPass pass = new CurrLearningPass();
        // An expiry that does not parse means no pass exists.
        pass.setExpiry("not a date");
        assertFalse(pass.exists());
        pass.setExpiry("2024-06-01T10:00:00Z");
        assertTrue(pass.exists());
        // 1717236000000 ms is 2024-06-01T10:00:00Z, the expiry. One millisecond after it the pass
        // has expired, and one millisecond before it has not.
        assertTrue(pass.expired(new Date(1717236000000L + 1)));
        assertFalse(pass.expired(new Date(1717236000000L - 1)));
    }

    @Test
    public void examsSortByLatestActivityAndUnsetActivityByOrder() {
        TestSpecificExam older = exam("older", "2024-01-01T00:00:00Z", 1);
        TestSpecificExam newer = exam("newer", "2024-03-01T00:00:00Z", 2);
        List<TestSpecificExam> exams = new ArrayList<>(Arrays.asList(older, newer));
        // Sorting puts the exam with the later lastActivity first.
        Collections.sort(exams);
        assertEquals("newer", exams.get(0).name);

        // Year 0001 and an empty string both stand for unset activity. Between two unset exams the
        // lower order comes first, with compareTo returning exactly -1 and 1.
        TestSpecificExam unsetFirst = exam("first", "0001-01-01T00:00:00Z", 0);
        TestSpecificExam unsetSecond = exam("second", "", 5);
        assertEquals(-1, unsetFirst.compareTo(unsetSecond));
        assertEquals(1, unsetSecond.compareTo(unsetFirst));
    }

    private static TestSpecificExam exam(String name, String lastActivity, int order) {
        // Parcel reads are positional, so these three strings must match the count and order of
        // the CREATOR's reads. The name fills the first two and the third is null.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(name);
        parcel.writeString(name);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        TestSpecificExam exam = TestSpecificExam.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        exam.lastActivity = lastActivity;
        exam.order = order;
        return exam;
    }
}
