/*
 * Tests practice answer rules without a screen. question() builds an mcq question from JSON with
 * two options, prompts "1" and "2", and the given correct option "co". The first test feeds taps
 * through CytaNoQuestionViewModel and reads the result back with CytaNoQuestionUtil. The second
 * drives QuestionTypeProvider's change tracking and completion check.
 */
package com.dornerio.tbapp.practice

import com.dornerio.tbapp.android.ui.activities.cytaNo.helpers.QuestionTypeProvider
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil
import com.google.gson.Gson
import coursepracticequestion.CytaNoQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** How a practice answer is checked and how the practice screen counts answers towards completion. */
@RunWith(RobolectricTestRunner::class)
class PracticeAnswerRulesTest {

    private val util = CytaNoQuestionUtil()

    private fun question(id: String, correctOption: String): CytaNoQuestion = Gson().fromJson(
        "{\"_id\":\"$id\",\"type\":\"mcq\",\"en\":{\"value\":\"Q\",\"co\":\"$correctOption\",\"comp\":\"\"," +
            "\"options\":[{\"prompt\":\"1\",\"value\":\"a\"},{\"prompt\":\"2\",\"value\":\"b\"}]}}",
        CytaNoQuestion::class.java)

    @Test
    fun anOptionTappedOnThePageIsRightOnlyWhenItIsTheCorrectOneAndIsKeptToBeSent() {
        val q = question("q-1", "2")
        val page = CytaNoQuestionViewModel(0)
        page.setQuestion(q)
        assertEquals(CytaNoQuestionState.UNSEEN, util.getQuestionState(q, "en"))

        // With co "2", a tap on "1" is wrong: the state becomes WRONG and "1" is stored as the
        // response's mo.
        page.onAnsweredWrong(0, "1")
        ShadowLooper.idleMainLooper()
        assertEquals(CytaNoQuestionState.WRONG, util.getQuestionState(q, "en"))
        assertEquals("1", q.response!!.mo)
        assertEquals("1", util.getUserAnswer(q))
        assertTrue(util.isAnswered(q))

        // A later answer on the same question replaces the earlier result, here moving WRONG to
        // CORRECT.
        page.onAnsweredCorrect(0, "2")
        ShadowLooper.idleMainLooper()
        assertEquals(CytaNoQuestionState.CORRECT, util.getQuestionState(q, "en"))
    }

    @Test
    fun theTrackerReportsOnlyAChangedAnswerAndAPracticeIsCompleteWhenEveryQuestionIsAnsweredOrSkipped() {
        val first = question("q-1", "2")
        val second = question("q-2", "1")
        val tracker = QuestionTypeProvider()
        // The first look records the state; an unchanged one is no change.
        assertFalse(tracker.updateAnswerStatus(first))
        // The second check sees the same state as the first, so it reports no change.
        assertFalse(tracker.updateAnswerStatus(first))
        first.response = Response("q-1", mo = "2")
        // A response with mo "2" differs from the recorded state, so this check reports a change.
        assertTrue(tracker.updateAnswerStatus(first))

        val responses = CytaNoResponses()
        responses.questionsResponse = CytaNoQuestionsResponse(listOf(first, second), "", "", true)
        responses.questionsStats.addCorrectQuestion(first)
        // One of the two questions is counted, and the second is neither answered nor skipped, so
        // the practice is not complete.
        assertFalse(tracker.isPracticeComplete(responses, responses.questionsStats))
        responses.questionsStats.addSkippedQuestion(second)
        // Counting the second as skipped makes two of two, which completes the practice.
        assertTrue(tracker.isPracticeComplete(responses, responses.questionsStats))
    }
}
