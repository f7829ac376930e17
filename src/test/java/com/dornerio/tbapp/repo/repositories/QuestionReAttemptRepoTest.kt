/*
 * For each of three question states, builds a fresh QuestionReAttemptRepo and applies the one
 * status filter name paired with that state. It then expects matchesFilter to keep an item in that
 * state. Items come from item(), with Question and Answer parsed from empty JSON objects.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptQuestionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionReAttemptRepoTest {

    @Test
    fun theSectionFilterKeepsQuestionsOfTheChosenStatus() {
        val chosen = mapOf(
            QuestionState.PERSONALITY_QUESTION to "Personality",
            QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN to "No option selected",
            QuestionState.SKIP_OPTION_SELECTED to "Unattempted",
        )
        for ((state, filterName) in chosen) {
            // A new repo on each pass, so the filter applied for one state does not carry into the
            // next.
            val repo = QuestionReAttemptRepo()
            repo.applyStatusFilters(arrayListOf(filterName))
            assertTrue("a $state question is dropped by the \"$filterName\" filter", repo.matchesFilter(item(state)))
        }
    }

    /**
     * The boolean after the two nulls follows the state: it is true only for PERSONALITY_QUESTION.
     */
    private fun item(state: QuestionState) = QuestionReAttemptQuestionItem(
        "q1", "1", state, Gson().fromJson("{}", Question::class.java), Gson().fromJson("{}", Answer::class.java),
        null, false, "Reasoning", null, null, state == QuestionState.PERSONALITY_QUESTION, true
    )
}
