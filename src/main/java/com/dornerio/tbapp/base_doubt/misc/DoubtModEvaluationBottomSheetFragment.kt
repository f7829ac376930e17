/*
 * Shows a bottom-sheet feedback form where the user picks one of three options (two fixed labels
 * or a free-text "other") for a doubt item's answer and submits it. On submit the chosen text is
 * posted as a comment through the view model. When commentResult succeeds, the new answer's id is
 * passed to markBestAnswer, and that call reports back through actionResult. Success there shows a
 * toast, records an analytics event, posts an EventBus event, dismisses the sheet and may finish
 * the host activity. Instances must come from newInstance, because doubtItems is only set there.
 */
package com.dornerio.tbapp.base_doubt.misc

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtModeratorEvaluationEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_doubt.R
import com.dornerio.tbapp.models.doubts.comments.PostCommentResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import app.doubt.databinding2.FeedbackFormBaseBinding
import de.greenrobot.event.EventBus
import app.doubt.DoubtItemState
import app.doubt.DoubtModerationViewModel
import app.analytics.events.DoubtModeratorEvaluationEvent
import viewmodel.ViewModelInitializer

/**
 * The form state lives only in the bound views; the fragment reads checked radios and text
 * straight from binding when submitting.
 */
class DoubtModEvaluationBottomSheetFragment :
    BaseBottomSheetDialogFragment() {
    lateinit var binding: FeedbackFormBaseBinding

    // The view model is built with its own repository instance
    private val viewModel: DoubtModerationViewModel by viewModels {
        ViewModelInitializer(DoubtModerationViewModel::class) {
            DoubtModerationViewModel(DoubtsRepo())
        }
    }
    /**
     * Stays true until the user cancels the sheet; trackEvaluationEvent reports it as isEscalated,
     * so a cancel records false and a successful submit records true.
     */
    private var isShowing = true
    /**
     * Set only by newInstance; submitFeedback and the result handlers read it unchecked, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var doubtItems: DoubtItemViewType
    lateinit var repo: DoubtsRepo
    /**
     * Read from the arguments bundle; when true, the host activity is finished after a successful
     * submit.
     */
    private var fromImage: Boolean = false

    override fun getTheme() = com.dornerio.tbapp.resource_module.R.style.BottomSheetDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isShowing = false
        // Guards against a sheet cancelled before doubtItems was assigned, where tracking would
        // otherwise throw.
        if (::doubtItems.isInitialized) {
            trackEvaluationEvent(doubtItems)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // leaving it half open.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_doubt_mod_evaluation_bottom_sheet,
                container,
                false
            )

        // Resizing the window for the soft keyboard keeps the free-text field and the submit
        // button reachable while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The binding is already set by onCreateView here; observers use viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    private fun init() {
        applyCheckboxTint()
        readArguments()
        observeViewModel()
        initViewState()
        setupListeners()
        setupSubmitClick()
    }

    private fun observeViewModel() {
        viewModel.commentResult.observe(viewLifecycleOwner) { result ->
            handlePostCommentResult(result)
        }

        viewModel.actionResult.observe(viewLifecycleOwner) { result ->
            handleFeedbackResult(result)
        }
    }

    private fun initViewState() {
    }

    private fun applyCheckboxTint() {
        // ColorStateList takes the first state set that matches: a checked radio fails the negated
        // set and matches the second, so it gets dodger blue, while an unchecked one gets grey.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // Unchecked state
            intArrayOf(android.R.attr.state_checked) // Checked state
        )

        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), com.dornerio.tbapp.resource_module.R.color.grey), // Color for unchecked state
            ContextCompat.getColor(
                requireContext(),
                com.dornerio.tbapp.resource_module.R.color.dodger_blue
            ) // Color for checked state
        )

        val colorStateList = ColorStateList(states, colors)
        binding.incompleteExplanationRadio.buttonTintList = colorStateList
        binding.incompleteSolutionRadio.buttonTintList = colorStateList
        binding.otherRadio.buttonTintList = colorStateList
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("fromImage")) {
                fromImage = bundle.getBoolean("fromImage", false)
            }
        }
    }

    /**
     * The three radios are kept mutually exclusive by these listeners. Unchecking a sibling fires
     * its listener with false, which does nothing, so the calls do not loop.
     */
    private fun setupListeners() {
        binding.otherText.setOnFocusChangeListener { _, hasFocus ->
            onFeedbackFocusChanged(hasFocus)
        }

        binding.otherRadio.setOnCheckedChangeListener { radio, isChecked ->
            onFeedbackOptionChecked(radio, isChecked)
        }

        binding.incompleteExplanationRadio.setOnCheckedChangeListener { radio, isChecked ->
            onOptionOneChecked(radio, isChecked)
        }

        binding.incompleteSolutionRadio.setOnCheckedChangeListener { radio, isChecked ->
            onOptionTwoChecked(radio, isChecked)
        }
    }

    private fun onFeedbackFocusChanged(hasFocus: Boolean) {
        // Focusing the text field selects "other", and that listener then clears the two fixed
        // options.
        if (hasFocus && !binding.otherRadio.isChecked) binding.otherRadio.isChecked = true
    }

    private fun onFeedbackOptionChecked(radio: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.incompleteExplanationRadio.isChecked = false
            binding.incompleteSolutionRadio.isChecked = false
        }
    }

    private fun onOptionOneChecked(radio: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.otherRadio.isChecked = false
            binding.incompleteSolutionRadio.isChecked = false
        }
    }

    private fun onOptionTwoChecked(radio: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.otherRadio.isChecked = false
            binding.incompleteExplanationRadio.isChecked = false
        }
    }

    private fun setupSubmitClick() {
        binding.sendFeedback.setOnClickListener { view ->
            onSubmitClicked(view)
        }
    }

    private fun onSubmitClicked(view: View) {
        // Branches are checked in order. "Other" with empty text gives the empty-feedback toast;
        // "other" with "abc" submits; nothing checked gives the select-option toast. Text of only
        // spaces counts as non-empty, because isEmpty is used.
        when {
            binding.otherRadio.isChecked && binding.otherText.text.toString().isEmpty() -> {
                ToastUtil.showErrorToast(context, "Feedback can't be empty.")
            }

            binding.incompleteExplanationRadio.isChecked ||
                    binding.incompleteSolutionRadio.isChecked ||
                    binding.otherRadio.isChecked -> {
                // The button is hidden while the request runs so it can't be pressed twice;
                // resetSubmitState brings it back.
                binding.sendFeedback.visibility = View.GONE
                binding.loadingProgress.visibility = View.VISIBLE
                submitFeedback()
            }

            else -> {
                ToastUtil.showErrorToast(context, "Please select an option.")
            }
        }
    }

    private fun submitFeedback() {
        // Later assignments win. Since the listeners allow only one checked radio, feedback ends
        // up as that radio's label, or the typed text for "other".
        var feedback = if (binding.incompleteSolutionRadio.isChecked) binding.incompleteSolutionRadio.text.toString() else ""
        if (binding.incompleteExplanationRadio.isChecked) feedback = binding.incompleteExplanationRadio.text.toString()
        if (binding.otherRadio.isChecked) feedback = binding.otherText.text.toString()

        // With a null answerId no comment is posted, so the submit button is shown again.
        if (doubtItems.answerId == null) resetSubmitState()
        doubtItems.answerId?.let { answerId ->
            viewModel.postComment(
                feedback,
                answerId
            )
        }
    }

    private fun handlePostCommentResult(result: RequestResult<*>?) {
        // Loading and error states of the comment call change nothing on screen; null is ignored.
        when (result) {
            is RequestResult.Success -> onPostCommentSuccess(result)
            is RequestResult.Loading -> onPostCommentLoading()
            is RequestResult.Error -> onPostCommentError()
            null -> {}
        }
    }

    /**
     * The response data is cast to PostCommentResponse, and the created answer's Id feeds
     * markBestAnswer. A null Id throws NullPointerException via the non-null assertion.
     */
    private fun onPostCommentSuccess(success: RequestResult.Success<*>) = with(binding) {
        val response = success.data as PostCommentResponse
        viewModel.markBestAnswer(doubtItems, response.data?.answer?.Id!!)
    }

    private fun onPostCommentLoading() {}

    private fun onPostCommentError() {}

    private fun handleFeedbackResult(result: RequestResult<*>?) {
        // An error shows the submit button again so the user can retry; success closes the flow.
        when (result) {
            is RequestResult.Success -> onFeedbackSubmitSuccess(result)
            is RequestResult.Loading -> onFeedbackLoading()
            is RequestResult.Error -> resetSubmitState()
            null -> {}
        }
    }

    private fun onFeedbackLoading() {}

    private fun resetSubmitState() = with(binding) {
        loadingProgress.visibility = View.GONE
        sendFeedback.visibility = View.VISIBLE
    }

    /**
     * Tracking runs before dismiss while isShowing is still true. The EventBus event lets other
     * subscribers react to the submitted feedback.
     */
    private fun onFeedbackSubmitSuccess(success: RequestResult.Success<*>) {
        ToastUtil.showSuccessToast(context, "Feedback submitted")
        trackEvaluationEvent(doubtItems)
        EventBus.getDefault().post(DoubtItemState("post_answer_feedback"))
        dismiss()
        if (fromImage) activity?.finish()
    }

    /**
     * Builds the analytics attributes from the doubt item. An entityType whose string is "product"
     * capitalizes to "Product" and is recorded as "Course", while "video" stays "Video".
     * isApproved is set true only when details.images is non-null and otherwise keeps its default.
     * score is always 0.
     */
    private fun trackEvaluationEvent(doubtItems: DoubtItemViewType) {
        val doubtModeratorEvaluationEventAttributes = DoubtModeratorEvaluationEventAttributes()
        doubtModeratorEvaluationEventAttributes.moderatorName = doubtItems.id.toString()
        doubtModeratorEvaluationEventAttributes.remarks = doubtItems.entityType.toString().capitalize()
        if (doubtModeratorEvaluationEventAttributes.remarks == "Product")
            doubtModeratorEvaluationEventAttributes.remarks = "Course"

        doubtItems.details?.images?.let {
            doubtModeratorEvaluationEventAttributes.isApproved = true
        }

        doubtModeratorEvaluationEventAttributes.score = 0
        doubtModeratorEvaluationEventAttributes.isEscalated = this.isShowing
        doubtModeratorEvaluationEventAttributes.doubtId = doubtItems.tags

        Analytics.trackEvent(
            DoubtModeratorEvaluationEvent(doubtModeratorEvaluationEventAttributes),
            context
        )
    }

    companion object {
        /**
         * Sets the arguments bundle (read for "fromImage"), repo and doubtItems on a fresh
         * instance; this is the only place doubtItems is assigned.
         */
        fun newInstance(
            bundle: Bundle,
            repo: DoubtsRepo,
            doubtItem: DoubtItemViewType
        ): DoubtModEvaluationBottomSheetFragment {
            val fragment = DoubtModEvaluationBottomSheetFragment()
            fragment.arguments = bundle
            fragment.repo = repo
            fragment.doubtItems = doubtItem
            return fragment
        }
    }
}
