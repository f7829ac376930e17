/*
 * Gives FeedBackQuestionViewModel two questions: q1, whose only option points to q2, and q2, whose
 * only option points to an empty id. The test then calls the next-question method for q1 with one
 * empty answer and false as the flag. After the main looper is idled, the state must be Success,
 * showing q2 with isLastQuestion true.
 */
package feedback

import android.app.Application
import android.os.Looper
import app.errors.NetworkClient
import com.dornerio.tbapp.feedback.questioniare.models.FeedbackQuestionUIState
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.models.feedback.FormOption
import com.dornerio.tbapp.models.feedback.QuestionResponse
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Skipping a question shows the next one with the last-question flag of that next question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class FeedBackQuestionViewModelTest {

    @Test
    fun skippingAQuestionShowsTheNextWithItsOwnLastQuestionFlag() {
        // Initialised with the Robolectric application before the repositories that the view model
        // takes are built.
        NetworkClient.init(RuntimeEnvironment.getApplication())
        val viewModel = FeedBackQuestionViewModel(FeedbackQuestionRepo(), BrisaZoRepository())
        // The question list is assigned directly instead of loaded. The empty next id on q2's
        // option is what the final assertion expects to mark q2 as the last question.
        viewModel.feedbackOptions = listOf(
            FeedBackOptionDataClass(
                QuestionResponse("q1", "Which exam are you preparing for?", null, false, false),
                listOf(FormOption(false, "o1", "SSC CGL", "q2"))
            ),
            FeedBackOptionDataClass(
                QuestionResponse("q2", "How long have you been preparing?", null, false, false),
                listOf(FormOption(false, "o2", "A month", ""))
            )
        )

        viewModel.getNextQuestionAndSubmitCurrentAnswer("q1", listOf(""), false)
        // Runs the work the call posted to the main thread before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws ClassCastException, and so fails the test, if the state is anything but
        // Success.
        val shown = (viewModel.uiStateFlow.value as FeedbackQuestionUIState.Success).data
        assertEquals("q2", shown.feedBackResponse.questionData.id)
        assertTrue(shown.isLastQuestion)
    }
}
