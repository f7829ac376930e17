/*
 * Binds SuperFeedbackFormViewHolder to feedback forms built in the test and checks which of its
 * list and finished layouts are visible. JUnit makes a new instance for each test method, so each
 * test gets its own activity, view model and holder. The binding is fetched back from the holder's
 * item view. Setting messageLiveData to a question id is the step after which the list hides.
 */
package obredex.landing.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding5.QuestionsListBindingBase
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuperFeedbackFormViewHolderTest {

    private val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    private val viewModel = ObreDexLandingSharedViewModel()
    private val holder = SuperFeedbackFormViewHolder.create(LayoutInflater.from(activity), FrameLayout(activity))
    private val binding = DataBindingUtil.getBinding<QuestionsListBindingBase>(holder.itemView)!!

    /**
     * Each id becomes a question titled "Question " plus the id, with an empty third list; with no
     * ids, the form has an empty question list.
     */
    private fun form(vararg ids: String) = FeedbackFormData(ArrayList(ids.map { FeedbackFormQuestions(it, "Question $it", ArrayList()) }))

    @Test
    fun aFormWithoutQuestionsIsShownWithoutCrashing() {
        holder.bind(viewModel, activity, form())

        assertEquals(View.VISIBLE, binding.questionsList.visibility)
    }

    @Test
    fun aHolderThatFinishedOneFormShowsTheQuestionsOfTheNext() {
        holder.bind(viewModel, activity, form("q1"))
        // Posting the form's only question id is expected to hide the list.
        viewModel.messageLiveData.value = "q1"
        assertEquals(View.GONE, binding.questionsList.visibility)

        // Rebinding the same holder must reset it: the next form's questions show again, and the
        // finished layout hides.
        holder.bind(viewModel, activity, form("q2", "q3"))

        assertEquals(View.VISIBLE, binding.questionsList.visibility)
        assertEquals(View.GONE, binding.questionsFinishedLayout.visibility)
    }
}
