/*
 * Shows one feedback question: its text and a horizontal list of answer options. On every bind it
 * builds a fresh option adapter from the shared view model and the question id. It also builds a
 * new smooth-scroll layout manager, then submits the question's options to the adapter.
 */
package app.feedbackform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.QuestionOptionsBinding
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import com.dornerio.tbapp.tb_super.R
import feedback3.LandingOptionAdapter as FeedbackOptionAdapter

class FeedbackQuestionViewHolder(
   private val binding: QuestionOptionsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind, together with the adapter.
     */
    private var layoutManager: SmoothScrollLayoutManager? = null
    lateinit var adapter: FeedbackOptionAdapter

    companion object {
        val LAYOUT_ID = R.layout.layout_super_feedback_form_question_item

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): FeedbackQuestionViewHolder {
            val binding = DataBindingUtil.inflate<QuestionOptionsBinding>(
                inflater,
                LAYOUT_ID,
                viewGroup,
                false
            )
            return FeedbackQuestionViewHolder(binding)
        }
    }

    fun bind(clickListener: ObreDexLandingSharedViewModel, feedbackQuestionData: FeedbackFormQuestions) {
        binding.questionText.text = feedbackQuestionData.questionData
        // A new adapter per bind means a recycled holder never keeps the previous question's
        // options or id. As a result, the new options are not diffed against the old list.
        adapter = FeedbackOptionAdapter(clickListener,feedbackQuestionData.questionId)
        layoutManager = SmoothScrollLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
        layoutManager!!.setOrientation(RecyclerView.HORIZONTAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // optionsList is cast unchecked to List<Any> to match submitList.
        adapter.submitList(feedbackQuestionData.optionsList as List<Any>)

    }
}
