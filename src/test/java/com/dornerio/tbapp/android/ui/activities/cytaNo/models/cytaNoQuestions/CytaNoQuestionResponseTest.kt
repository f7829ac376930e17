/*
 * Parses a numerical question with Gson, attaches a response whose mo value is 5, and expects the
 * grading utility to return CORRECT for the en language. The range bounds arrive as the strings
 * 4.5 and 5.5, and 5 lies between them. The apply block sets the response on the parsed object
 * before grading reads it.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import android.app.Application
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A numerical practice question is graded against its accepted range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CytaNoQuestionResponseTest {

    @Test
    fun valueInsideTheRangeIsGradedCorrect() {
        val question = Gson().fromJson(
            """{"_id":"q1","en":{"value":"How much?","range":{"start":"4.5","end":"5.5"}}}""",
            CytaNoQuestion::class.java
        ).apply { response = Response("q1", mo = "5") }

        assertEquals(CytaNoQuestionState.CORRECT, CytaNoQuestionUtil().getQuestionState(question, "en"))
    }
}
