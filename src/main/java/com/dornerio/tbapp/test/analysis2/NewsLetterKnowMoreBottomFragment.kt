/*
 * Shows a bottom sheet dialog that runs a three-step Compose flow: an intro sheet, an email entry
 * sheet, and a success sheet. newInstance stores the inputs in the arguments bundle, and
 * loadArguments copies them into the public fields during onCreateView. Two remembered Compose
 * flags pick the current step. Submitting an email hands it to the activity-scoped view model,
 * tracks an enrolled event and switches to the success sheet, which enqueues a lead. onStart and
 * onStop add and remove a layout listener that keeps the sheet fully expanded.
 */
package com.dornerio.tbapp.test.analysis2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.analytics.events.EmailMentorshipEnrolledEvent
import app.analytics.events.InterestedInEmailMentorshipEvent
import app.animation2.RequestCallbackViewModel
import factory.ViewModelFactory
import app.lead.LeadGenerator
import app.lead.LeadData
import app.newsletter.FillEmailBottomSheet
import app.newsletter.NewsLetterSuccessBottomSheet
import androidx.compose.runtime.currentComposer
import app.newsletter.WeeklyLetterBottomSheet
import app.ui.theme.TbAppTheme
import analytics.events.EmailMentorshipEnrolledAttributes
import analytics.events.InterestedInEmailMentorshipAttributes
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo

class NewsLetterKnowMoreBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Points to the same object as dialog and is assigned in onCreateView, so reading it before
     * then throws because it is lateinit.
     */
    private lateinit var dialogFragment: Dialog
    var popupTitle : String? = null
    var popupSubtitle : String? = null
    /**
     * These defaults hold only when there are no arguments at all; Bundle.getBoolean returns false
     * for a missing key, so a bundle without this key turns showKnowMore into false.
     */
    var showKnowMore : Boolean? = true
    var isEnrolled : Boolean? = false
    var goalId : String? = ""
    var screen : String? = ""
    var goalName : String? = ""

    // Shared with the hosting activity's view model store
    private val viewModel: RequestCallbackViewModel by activityViewModels {
        ViewModelFactory(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }

    /**
     * Overwrites every field from the bundle when arguments exist, and leaves the declared
     * defaults in place when arguments are null.
     */
    fun loadArguments(){
        arguments?.let { bundle ->
            popupTitle = bundle.getString(ARG_POPUP_TITLE)
            popupSubtitle = bundle.getString(ARG_POPUP_SUBTITLE)
            showKnowMore = bundle.getBoolean(ARG_SHOW_KNOW_MORE)
            isEnrolled = bundle.getBoolean(ARG_IS_ENROLLED)
            goalId = bundle.getString(ARG_GOAL_ID)
            screen = bundle.getString(ARG_SCREEN)
            goalName = bundle.getString(ARG_GOAL_NAME)
        }
    }

    /**
     * Enqueues a lead whose parentId is the goal id, or an empty string when goalId is null.
     */
    private fun postEnrollmentLead(){
        val postLeadBody = PostLeadBody()
        postLeadBody.action = "email_mentorship_enrolled"
        postLeadBody.parentId = goalId ?: ""
        postLeadBody.type = "goal"

        LeadGenerator.enqueue(LeadData.Post(postLeadBody))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Requested here, before the Compose view becomes the dialog's content, because window
        // features must be requested before content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFragment = dialog as Dialog
        // Makes the window resize when the soft keyboard opens during the email step.
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must run before setContent so the composition below reads the argument values rather
        // than the defaults.
        loadArguments()

        dialogFragment.setCanceledOnTouchOutside(true)

        return ComposeView(requireContext()).apply {
            setContent {

                TbAppTheme {
                    // This state survives recomposition only, so a recreated view starts the flow
                    // again from the first step.
                    var showThankYouBottomSheet  by remember {
                        mutableStateOf(false)
                    }
                    var isShowKnowMore by remember {
                        // Seeded from showKnowMore, so false skips the intro and opens straight on
                        // the email step.
                        mutableStateOf(showKnowMore)
                    }

                    // Flow trace: with showKnowMore true, the intro sheet shows first. Its
                    // callback sets isShowKnowMore to false, which shows the email sheet.
                    // Submitting there sets showThankYouBottomSheet to true, which shows this
                    // success branch.
                    if(showThankYouBottomSheet){
                        // Closing the success sheet dismisses the whole fragment.
                        NewsLetterSuccessBottomSheet.SuccessBottomSheet({
                                dismiss()
                            }, currentComposer, 0)
                        // Keyed on Unit, so the lead is enqueued once while this branch stays
                        // composed and is not enqueued again on recomposition.
                        LaunchedEffect(Unit) {
                            postEnrollmentLead()
                        }
                    } else {
                        if(isShowKnowMore == true){
                            // A null subtitle is passed as an empty string and a null isEnrolled
                            // as false.
                            WeeklyLetterBottomSheet.WeeklyLetterBottomSheet(popupTitle, popupSubtitle ?: "", isEnrolled ?: false, {
                                    isShowKnowMore = false
                                }, currentComposer, 0, 0)
                        } else {
                            // Fires the interest event once, when the email step first enters
                            // composition.
                            LaunchedEffect(Unit) {
                                Analytics.trackEvent(
                                    InterestedInEmailMentorshipEvent(
                                        attributes = InterestedInEmailMentorshipAttributes(
                                            screen = screen ?: "",
                                            goalId = goalId ?: "",
                                            goalName = goalName ?: ""
                                        )
                                    ),
                                    context
                                )
                            }
                            // On submit, the email goes to the view model, then the enrolled event
                            // is tracked, then the step changes, all in this order within a single
                            // callback.
                            FillEmailBottomSheet { mail ->
                                viewModel.postSucessData(goalId ?: "", mail)

                                Analytics.trackEvent(
                                    EmailMentorshipEnrolledEvent(
                                        attributes = EmailMentorshipEnrolledAttributes(
                                            email = mail,
                                            screen = screen ?: "",
                                            goalId = goalId ?: "",
                                            goalName = goalName ?: ""
                                        )
                                    ),
                                    context
                                )
                                // Moves the flow to the success branch, which removes the email
                                // sheet and triggers the lead post.
                                showThankYouBottomSheet = true
                            }

                        }
                    }


                }
            }
        }
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        // The sheet's real height is only known after layout, so expansion and peek height are
        // applied from a global layout listener. The listener is removed in onStop, so this runs
        // again on every layout pass while the sheet is started.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Assumes the dialog is a BottomSheetDialog; the container is found by the Material
            // library's design_bottom_sheet id.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Peek height equals the measured height; for example, a 600 px sheet gets a 600 px
            // peek, so the collapsed and expanded positions match.
            behavior.setPeekHeight(bottomSheet.height)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        // If the fragment has no view yet, no listener is registered for this start.
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    override fun onStop() {
        // Removes the same instance that onStart added. Clearing the field lets the next onStart
        // register a fresh listener.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    companion object {
        /**
         * These keys are shared by newInstance and loadArguments, so a renamed key must change in
         * both places.
         */
        private const val ARG_POPUP_TITLE = "popup_title"
        private const val ARG_POPUP_SUBTITLE = "popup_subtitle"
        private const val ARG_SHOW_KNOW_MORE = "show_know_more"
        private const val ARG_IS_ENROLLED = "is_enrolled"
        private const val ARG_GOAL_ID = "goalId"
        private const val ARG_SCREEN = "screen"
        private const val ARG_GOAL_NAME = "goalName"

        fun newInstance(
            goalId: String,
            popupTitle: String,
            popupSubtitle: String,
            showKnowMore: Boolean,
            isEnrolled: Boolean,
            screen: String,
            goalName: String
        ): NewsLetterKnowMoreBottomFragment {
            // Values go into the arguments bundle rather than the fields directly, because
            // arguments are restored when the fragment is recreated and plain fields are not.
            return NewsLetterKnowMoreBottomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_POPUP_TITLE, popupTitle)
                    putString(ARG_POPUP_SUBTITLE, popupSubtitle)
                    putBoolean(ARG_SHOW_KNOW_MORE, showKnowMore)
                    putBoolean(ARG_IS_ENROLLED, isEnrolled)
                    putString(ARG_GOAL_ID, goalId)
                    putString(ARG_SCREEN, screen)
                    putString(ARG_GOAL_NAME, goalName)
                }
            }
        }
    }
}
