/*
 * Shows a feedback questionnaire one question at a time in a bottom sheet, driven by a view model
 * taken from the hosting activity. On view creation it gets that view model, loads the questions
 * into a horizontal list whose layout is normally suppressed, wires the close button and watches
 * the view model's visibility state. Each question id that arrives on the view model's message
 * stream raises the "Question n/total" counter and scrolls one item past the matching question.
 * The last question's id instead replaces the list with an end screen and reports completion.
 * Every stop of the fragment calls publishLanding on the view model.
 */
package com.dornerio.tbapp.tb_super.landingScreen.dialogs.feedbackForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.feedbackform.FeedbackAdapter
import databinding.QuizQuestionsBinding
import util.asLiveData
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import com.dornerio.tbapp.tb_super.R

class SuperFeedbackFormDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to the activity, and the same instance is handed to the adapter.
     */
    private lateinit var viewModel: ObreDexLandingSharedViewModel
    lateinit var binding: QuizQuestionsBinding
    private var totalQuestions: Int = 0
    /**
     * 1-based number shown in the counter; it starts at 1 and only grows, by one per matching
     * question id.
     */
    private var questionNumber: Int = 1
    lateinit var adapter: FeedbackAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Order matters: the view model must exist before setupFeedbackForm reads its data and before
     * the observers are registered.
     */
    private fun init() {
        initViewModel()
        setupFeedbackForm()
        initClickListeners()
        initViewModelObservers()
    }

    private fun initViewModel() {
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity).get(
            ObreDexLandingSharedViewModel::class.java
        )
    }

    private fun initViewModelObservers() {
        viewModel.visibilityState.asLiveData().observe(viewLifecycleOwner) {
            // Only a consumed, non-null true value closes the sheet; false or null leaves it open.
            it.consume()?.let { isVisible ->
                if (isVisible) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setupFeedbackForm() {
        // With no form data, the sheet closes at once and the rest of setup is skipped.
        val data = viewModel.feedbackFormData ?: run {
            dismissAllowingStateLoss()
            return
        }
        // Guard so a repeated setup reuses the existing adapter and layout manager.
        if (!::adapter.isInitialized) {
            adapter = FeedbackAdapter(viewModel)
            val context = binding.root.context
            linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.questionsList.layoutManager = linearLayoutManager
            binding.questionsList.adapter = adapter
            // Layout stays suppressed so the list cannot be scrolled by hand; only
            // scrollToQuestion lifts this briefly.
            binding.questionsList.suppressLayout(true)
        }
        adapter.submitList(data.listOfQuestions)
        updateTotalQuestions(data.listOfQuestions)

        // Null when the question list is empty.
        val lastQuestionId = data.listOfQuestions.lastOrNull()?.questionId

        // Each message is taken as the id of the question just answered.
        viewModel.messageLiveData.asLiveData().observe(viewLifecycleOwner) {
            scrollToQuestion(it, lastQuestionId)
        }
    }

    private fun advanceQuestion(index: Int) {
        questionNumber++
        binding.questionText.text = "Question $questionNumber/$totalQuestions"
    }

    private fun scrollToQuestion(questionId: String?, lastQuestionId: String?) {
        // Example: with questions q1, q2 and q3 and the message "q1", the index becomes 0, the
        // counter reads 2/3 and the list scrolls to position 1 (q2). The message "q3" matches the
        // last id, so the end screen is shown instead.
        questionId?.let { id ->
            var index = -1
            // If no item matches, index stays -1 and the list does not move.
            adapter.currentList.forEachIndexed { i, feedbackFormQuestions ->
                if (feedbackFormQuestions is FeedbackFormQuestions && feedbackFormQuestions.questionId == id) {
                    advanceQuestion(i)
                    index = i
                }
            }
            // Answering the last question shows the end screen instead of scrolling
            if (lastQuestionId == questionId) {
                showEndScreen()
            } else {
                // This bounds check skips the scroll when no question matched.
                if (index >= 0 && index < adapter.currentList.size) {
                    // Layout is unsuppressed only around the animation and scroll, then suppressed
                    // again.
                    binding.questionsList.suppressLayout(false)
                    val animation = AnimationUtils.loadAnimation(
                        requireContext(),
                        com.dornerio.tbapp.resource_module.R.anim.slide_in_right
                    )
                    animation.duration = 200
                    binding.questionsList.startAnimation(animation)
                    binding.questionsList.layoutManager?.let {
                        (it as? LinearLayoutManager)?.scrollToPosition(index + 1)
                    }
                    binding.questionsList.suppressLayout(true)
                }
            }
        }
    }

    /**
     * Sets the counter's total from the list size; an empty list shows "Question 1/0".
     */
    private fun updateTotalQuestions(questions: ArrayList<FeedbackFormQuestions>) {
        totalQuestions = questions.size
        binding.questionText.text = "Question $questionNumber/$totalQuestions"
    }

    private fun initClickListeners() {
        // Closing with the cross notifies the view model before dismissing.
        binding.crossImage.setOnClickListener {
            viewModel.postFeedbackDialogClosed()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Hides the question views, including the cross, greets the user by the stored name and
     * reports completion to the view model.
     */
    private fun showEndScreen() {
        binding.questionsList.visibility = View.GONE
        binding.questionCountText.visibility = View.GONE
        binding.questionText.visibility = View.GONE
        binding.crossImage.visibility = View.GONE
        binding.userNameText.text = "Hi ${AppPreferences.name},"
        binding.questionsFinishedLayout.visibility = View.VISIBLE
        binding.lottieView.w()
        viewModel.onFeedbackFormCompleted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the returned root is attached by the dialog.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_feedback_form,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs on every stop, including when the app goes to the background, not only on dismissal.
     */
    override fun onStop() {
        super.onStop()
        viewModel.publishLanding()
    }

    companion object {
        fun newInstance(): SuperFeedbackFormDialogFragment {
            return SuperFeedbackFormDialogFragment()
        }
    }

    override fun getTheme(): Int {
        return com.dornerio.tbapp.resource_module.R.style.BottomSheetInverseColorDialogTheme
    }
}
