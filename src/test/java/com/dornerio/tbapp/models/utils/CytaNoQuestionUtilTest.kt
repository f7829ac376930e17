/*
 * Gives one question en and hn content with different co values, attaches a stored response, and
 * checks the state getQuestionState returns for several languages. It also covers an empty answer
 * and a missing response.
 */
package com.dornerio.tbapp.models.utils

import android.app.Application
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** CytaNoQuestionUtil.getQuestionState: a stored response is graded against the question's content in the language asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CytaNoQuestionUtilTest {

    /**
     * Each call parses a fresh question, so the response set through apply never carries over into
     * another question.
     */
    private fun question(response: Response?) = Gson().fromJson(
        """{"_id":"q1","en":{"co":"2","value":"Two?"},"hn":{"co":"3","value":"Teen?"}}""",
        CytaNoQuestion::class.java
    ).apply { this.response = response }

    private val util = CytaNoQuestionUtil()

    @Test
    fun storedAnswerIsGradedAgainstTheContentOfTheLanguage() {
        // mo 2 matches co 2 in en but not co 3 in hn, which is why the states are CORRECT and then
        // WRONG.
        val answeredTwo = question(Response("q1", mo = "2"))
        assertEquals(CytaNoQuestionState.CORRECT, util.getQuestionState(answeredTwo, "en"))
        assertEquals(CytaNoQuestionState.WRONG, util.getQuestionState(answeredTwo, "hn"))
        // A language the question has no content in falls back to English.
        assertEquals(CytaNoQuestionState.CORRECT, util.getQuestionState(answeredTwo, "ta"))
    }

    @Test
    fun emptyAnswerIsSkippedAndNoResponseIsUnseen() {
        // An empty mo is still a response, so it gives SKIPPED. Only a null response gives UNSEEN.
        assertEquals(CytaNoQuestionState.SKIPPED, util.getQuestionState(question(Response("q1", mo = "")), "en"))
        assertEquals(CytaNoQuestionState.UNSEEN, util.getQuestionState(question(null), "en"))
    }
}
