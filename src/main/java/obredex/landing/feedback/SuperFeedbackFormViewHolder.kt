package obredex.landing.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.QuestionsListBindingBase
import app.feedbackform.FeedbackAdapter
import livedata.asLiveData
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions

class SuperFeedbackFormViewHolder(private val binding: QuestionsListBindingBase) : RecyclerView.ViewHolder(binding.root) {
    lateinit var adapter: FeedbackAdapter
    private lateinit var layoutManager: LinearLayoutManager

    fun bind(
        sharedViewModel: ObreDexLandingSharedViewModel,
        lifecycleOwner: LifecycleOwner,
        feedbackFormData: FeedbackFormData,
    ) {
        // The adapter and layout manager are created once per holder, so rebinding only submits a
        // new list instead of resetting the list view.
        if (!this::adapter.isInitialized) {
            adapter = FeedbackAdapter(sharedViewModel)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.questionsList.layoutManager = layoutManager
            binding.questionsList.adapter = adapter
            // Layout stays suppressed so the user cannot scroll; it is released only around the
            // programmatic move.
            binding.questionsList.suppressLayout(true)
        }
        adapter.submitList(feedbackFormData.listOfQuestions as List<Any>)
        // Throws when the question list is empty.
        val lastQuestionId: String? = feedbackFormData.listOfQuestions.last().questionId
        // Each bind adds another observer on the same owner, so a reused holder reacts once per
        // earlier bind.
        sharedViewModel.messageLiveData.asLiveData().observe(lifecycleOwner) { idInFlow ->
            highlightQuestionFor(idInFlow, lastQuestionId)
        }
    }

    private fun highlightQuestionFor(idInFlow: String?, lastQuestionId: String?) {
        idInFlow?.let {
            // Position of the last matching question, 0 when none matches
            var perfectPosition = 0
            adapter.currentList.forEachIndexed { index, item ->
                if (item is FeedbackFormQuestions && item.questionId == idInFlow) {
                    perfectPosition = index
                }
            }
            // Answering the last question ends the form instead of advancing.
            if(idInFlow == lastQuestionId) {
                showEmptyState()
            } else {
                // With two questions and a match at index 0, the list moves to position 1, the
                // next question.
                if (perfectPosition < adapter.currentList.size) {
                    binding.questionsList.suppressLayout(false)
                    val animation = AnimationUtils.loadAnimation(itemView.context, com.dornerio.tbapp.resource_module.R.anim.slide_in_right)
                    animation.duration = 200
                    binding.questionsList.startAnimation(animation)
                    (binding.questionsList.layoutManager as? LinearLayoutManager)?.scrollToPosition(perfectPosition + 1)
                    binding.questionsList.suppressLayout(true)
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.questionsList.visibility = View.GONE
        binding.questionText.visibility = View.GONE
        // The greeting reads the stored user name each time the finished state is shown.
        binding.userNameText.text = "Hi ${app.config.AppPreferences.getName()},"
        binding.questionsFinishedLayout.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
    }

    companion object {
        private val LAYOUT_ID = com.dornerio.tbapp.tb_super.R.layout.layout_super_feedback_form
        fun create(inflater: LayoutInflater, parent: ViewGroup): SuperFeedbackFormViewHolder {
            val binding = DataBindingUtil.inflate<QuestionsListBindingBase>(inflater, getLayoutId(), parent, false)
            return SuperFeedbackFormViewHolder(binding)
        }
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
