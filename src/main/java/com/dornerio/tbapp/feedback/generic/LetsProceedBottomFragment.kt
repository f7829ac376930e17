/*
 * Bottom sheet that greets the student by name, shows a message, and on tap opens the feedback
 * questionnaire. newInstance packs its inputs into a Bundle, prepareContent unpacks them into the
 * fields, and the UI, analytics and navigation code read those fields. The submitted flag links
 * the click handler to onDismiss, so survey-popup analytics fire only when the sheet closes
 * without proceeding. A cancel also posts an "onCloseBottomSheet" fragment result carrying the
 * journey flag. onStart registers a global layout listener that keeps the sheet fully expanded on
 * a transparent background.
 */
package com.dornerio.tbapp.feedback.generic

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import events.SurveyPopupEvent
import app.config.AppPreferences
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SurveyPopupEventAttributes
import com.dornerio.tbapp.feedback.questioniare.FeedbackQuestionActivity
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import components.Section as LetsProceedContent

/**
 * Bottom sheet that asks the user to proceed to the feedback questions.
 * Closing it without proceeding sends survey analytics.
 */
class LetsProceedBottomFragment : BaseComposeBottomSheetDialogFragment() {

    /**
     * Set only by the proceed click and never reset, so onDismiss can tell a proceed from any
     * other close.
     */
    private var submitted = false

    /**
     * These "" defaults are overwritten in prepareContent by getString, which gives null for a
     * missing key.
     */
    private var groupId: String? = ""

    private var formNextQuestionId: String? = ""

    private var productId: String? = ""

    private var productType: String? = ""

    /**
     * Has three states: true or false from the arguments, or null when newInstance received null.
     */
    private var isPrePurchase: Boolean? = false

    private var content: String? = ""

    private var isWebEngageJourneyFlow: Boolean? = false

    /**
     * A single stored instance, so onStart removes exactly the object it added earlier.
     */
    private val expandLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        this@LetsProceedBottomFragment.expandBottomSheet()
    }

    companion object {

        fun newInstance(
            groupId: String,
            formNextQuestionId: String,
            productId: String?,
            productType: String?,
            isPrePurchase: Boolean?,
            content: String? = "",
            isWebEngageJourneyFlow: Boolean = false,
        ): LetsProceedBottomFragment {
            val args = Bundle()
            args.putString("groupId", groupId)
            args.putString("formNextQuestionId", formNextQuestionId)
            args.putString("productId", productId)
            args.putString("productType", productType)
            // The key is written only for a non-null value, so prepareContent can restore null
            // through containsKey instead of reading false.
            if (isPrePurchase != null) {
                args.putBoolean("isPrePurchase", isPrePurchase)
            }
            // A null content is stored as "", so the Bundle never holds a null here.
            args.putString("content", content ?: "")
            args.putBoolean("isWebEngageJourneyFlow", isWebEngageJourneyFlow)
            val fragment = LetsProceedBottomFragment()
            fragment.arguments = args
            return fragment
        }

        /** Expands the bottom sheet to its own height with a transparent background */
        private fun LetsProceedBottomFragment.expandBottomSheet() {
            val bottomSheetDialog = this.dialog as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(sheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the measured height means a collapsed sheet still shows
            // its whole content.
            behavior.peekHeight = sheet.height
            sheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun prepareContent() {
        arguments?.let {
            groupId = it.getString("groupId")
            formNextQuestionId = it.getString("formNextQuestionId")
            productId = it.getString("productId")
            productType = it.getString("productType")
            // A missing key becomes null, which matches what newInstance did with a null argument.
            isPrePurchase = if (it.containsKey("isPrePurchase")) it.getBoolean("isPrePurchase") else null
            content = it.getString("content")
            // getBoolean returns false when the key is absent.
            isWebEngageJourneyFlow = it.getBoolean("isWebEngageJourneyFlow")
        }
    }

    @Composable
    override fun SetupUI() {
        // Falls back to "" when the stored student has no name.
        val userName = AppPreferences.createStudentFromPrefs().name ?: ""

        // The proceed handler sets submitted before calling dismiss(), so the resulting onDismiss
        // skips the analytics; only then does it open the questionnaire.
        LetsProceedContent(
            title = userName,
            content = content ?: "",
            onClick = {
                submitted = true
                dismiss()
                openFeedbackQuestion()
            },
        )
    }

    // ==================== Analytics & Navigation ====================

    private fun sendSurveyAnalytics() {
        // Null ids and product type are sent as "", and type is "pre", "post" or "".
        val eventAttributes = SurveyPopupEventAttributes(
            groupID = groupId ?: "",
            type = getPurchaseStage(),
            productID = productId ?: "",
            productType = productType ?: "",
        )
        Analytics.trackEvent(SurveyPopupEvent(eventAttributes), context)
    }

    private fun openFeedbackQuestion() {
        // These are null only when their keys were missing from the arguments; in that case
        // nothing opens.
        if (groupId != null && formNextQuestionId != null) {
            val startForm = FeedbackQuestionActivityParams(
                formGroupId = groupId ?: "",
                formNextQuestionId = formNextQuestionId ?: "",
                productType = productType,
                productId = productId,
                openedFrom = getPurchaseStage(),
                isWebEngageJourneyFlow = isWebEngageJourneyFlow ?: false,
            )
            FeedbackQuestionActivity.start(requireContext(), startForm)
        }
    }

    /**
     * For example, true gives "pre", false gives "post", and null gives "".
     */
    private fun getPurchaseStage() = isPrePurchase?.let { if (it) "pre" else "post" } ?: ""

    // ==================== Dismissal & Lifecycle ====================

    // Reports the close as a fragment result before cancelling
    override fun onCancel(dialog: android.content.DialogInterface) {
        // The result holds only the journey flag; a null flag is sent as false.
        val bundle = Bundle()
        bundle.putBoolean("isWebEngageJourneyFlow", isWebEngageJourneyFlow ?: false)
        this@LetsProceedBottomFragment.setFragmentResult(
            "onCloseBottomSheet",
            bundle,
        ) // Notify parent
        super.onCancel(dialog)
    }

    // Sends survey analytics when the sheet closes without proceeding
    override fun onDismiss(dialog: android.content.DialogInterface) {
        // A cancel also reaches onDismiss, so a back press both posts the fragment result and logs
        // the analytics.
        if (!submitted) {
            sendSurveyAnalytics()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val fragment = this
        // The sheet is expanded again on each layout pass; a single listener is kept across
        // onStart calls.
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(expandLayoutListener)
        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(expandLayoutListener)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Only an explicit true lets an outside touch cancel the sheet; false or null keep it
        // open.
        return isWebEngageJourneyFlow == true
    }
}
