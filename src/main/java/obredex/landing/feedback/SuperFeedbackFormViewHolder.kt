/*
 * Shows feedback questions in a horizontal list inside a RecyclerView row and moves through them
 * as the shared view model emits question ids. bind creates the adapter and layout manager once
 * per holder and submits the questions. It also resets the views from the finished state and
 * attaches an observer to messageLiveData, first removing the observer from the previous bind.
 * Each emitted id goes to highlightQuestionFor, which either scrolls one past the matching
 * question or, for the last question's id, shows the finished layout through showEmptyState.
 * create inflates the binding from the companion's layout id.
 */
package obredex.landing.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
    private var stopObserving: (() -> Unit)? = null

    fun bind(
        sharedViewModel: ObreDexLandingSharedViewModel,
        lifecycleOwner: LifecycleOwner,
        feedbackFormData: FeedbackFormData,
    ) {
        // Setup runs only on the first bind; later binds reuse the same adapter and layout
        // manager.
        if (!this::adapter.isInitialized) {
            adapter = FeedbackAdapter(sharedViewModel)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.questionsList.layoutManager = layoutManager
            binding.questionsList.adapter = adapter
            // Layout stays suppressed so scroll requests are ignored; only highlightQuestionFor
            // lifts it briefly.
            binding.questionsList.suppressLayout(true)
        }
        adapter.submitList(feedbackFormData.listOfQuestions as List<Any>)
        // Visibility is reset because a reused holder may still show the finished layout from an
        // earlier form.
        binding.questionsList.visibility = View.VISIBLE
        binding.questionText.visibility = View.VISIBLE
        binding.questionsFinishedLayout.visibility = View.GONE
        // Null when the question list is empty.
        val lastQuestionId: String? = feedbackFormData.listOfQuestions.lastOrNull()?.questionId
        // The observer from the earlier bind is removed, so a reused holder reacts once.
        stopObserving?.invoke()
        val messages = sharedViewModel.messageLiveData.asLiveData()
        val observer = Observer<String?> { idInFlow ->
            highlightQuestionFor(idInFlow, lastQuestionId)
        }
        messages.observe(lifecycleOwner, observer)
        // Stores how to detach this observer so the next bind can remove it.
        stopObserving = { messages.removeObserver(observer) }
    }

    private fun highlightQuestionFor(idInFlow: String?, lastQuestionId: String?) {
        idInFlow?.let {
            // Position of the last matching question, -1 when none matches
            var perfectPosition = -1
            adapter.currentList.forEachIndexed { index, item ->
                if (item is FeedbackFormQuestions && item.questionId == idInFlow) {
                    perfectPosition = index
                }
            }
            // Checked before scrolling, so the last question's id shows the finished state even if
            // it matches. With an empty list lastQuestionId is null and never equals the non-null
            // id.
            if(idInFlow == lastQuestionId) {
                showEmptyState()
            } else {
                if (perfectPosition >= 0 && perfectPosition < adapter.currentList.size) {
                    // Suppression is lifted so scrollToPosition takes effect, then restored at the
                    // end.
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
        // Greets the user with the name read from AppPreferences.
        binding.userNameText.text = "Hi ${app.config.AppPreferences.getName()},"
        binding.questionsFinishedLayout.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
    }

    companion object {
        private val LAYOUT_ID = com.dornerio.tbapp.tb_super.R.layout.layout_super_feedback_form
        fun create(inflater: LayoutInflater, parent: ViewGroup): SuperFeedbackFormViewHolder {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            val binding = DataBindingUtil.inflate<QuestionsListBindingBase>(inflater, getLayoutId(), parent, false)
            return SuperFeedbackFormViewHolder(binding)
        }
        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
