/*
 * Sends a ReportQuestionModel through QuestionsRepoImpl.reportQuestion against BackendStandIn,
 * then reads back the single report the server recorded. The first result the flow emits must be a
 * success. The recorded fields show how the model's parts map onto the request.
 */
package com.dornerio.tbapp.repo.repositories.questions

import android.app.Application
import app.config.AppPreferences
import app.errors.NetworkClient
import backend.BackendStandIn
import com.dornerio.tbapp.models.questions.ReportQuestionModel
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.RetrofitProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** QuestionsRepoImpl's question report through its Retrofit service against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionsRepoImplTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
        NetworkClient.init(RuntimeEnvironment.getApplication())
        AppPreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun theChosenTypesAreSentPipeJoinedWithTheTextRepeatedForEach() = runBlocking {
        // By the assertions below, "q7" is sent as qid, "m3" as testId and "quiz" as moduleType,
        // while the two types and the one text become type and value.
        val model = ReportQuestionModel("q7", "m3", listOf("wrongAnswer", "typo"), "see option B", "en", "quiz")

        val result = QuestionsRepoImpl().reportQuestion(model).first()

        assertTrue(result is ApiResult.Success && result.data.success)
        val sent = backend.questionReports().single()
        assertEquals("q7", sent["qid"])
        // The two types are joined as "wrongAnswer|typo", and the one text is repeated once per
        // type and joined the same way, so the type and value lists line up index by index.
        assertEquals("wrongAnswer|typo", sent["type"])
        assertEquals("see option B|see option B", sent["value"])
        assertEquals("m3", sent["testId"])
        assertEquals("quiz", sent["moduleType"])
    }
}
