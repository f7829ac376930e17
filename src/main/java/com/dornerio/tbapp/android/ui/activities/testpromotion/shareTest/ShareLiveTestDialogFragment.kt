/*
 * Shows a full-screen dialog with a transparent background that lets the user share a live test or
 * quiz, either from the register popup or after an attempt. The share consists of an image card
 * and a text message carrying a deep link. The factory packs values into arguments. onViewCreated
 * then reads them, builds the share text while inflating the card for the chosen case, sets header
 * texts and wires clicks. Tapping the share area logs an analytics event, captures the card as a
 * bitmap and hands it to Common with the text and the host activity. The flag isFromRegister picks
 * every branch.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.shareTest

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.analytics.events.ChallengeAFriendClickedEvent

import app.databinding2.CourseCardBinding2 as CourseCardBinding
import bindings.ProfileBinding

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ChallengeAFriendClickedEventAttributes
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.resource_module.R

import app.config.AppPreferences

import testseries.databinding.AttemptedRenroVelTestLayoutBinding

class ShareLiveTestDialogFragment : BaseDialogFragment() {

    private lateinit var binding: CourseCardBinding
    private lateinit var container: RelativeLayout
    /**
     * Only one of these two card bindings is set per instance, depending on isFromRegister;
     * reading the other throws UninitializedPropertyAccessException.
     */
    lateinit var shareLiveTestQuizLayoutBinding: ProfileBinding
    lateinit var shareAttemptedRenroVelTestLayoutBinding: AttemptedRenroVelTestLayoutBinding
    var isQuiz = false
    /**
     * Selects the register-popup path (live card, no marks) over the attempted path (score card
     * with referral line); newInstance always stores true here.
     */
    var isFromRegister = false
    var shareText = ""
    var testId = ""
    var totalMarks = ""
    var timeAllotted = ""
    var totalQuestions = ""
    /**
     * Kept as text and parsed only for analytics; newInstance never supplies it, so it stays empty
     * unless the arguments carry marks_obtained.
     */
    var marksObtained = ""
    var title = ""
    var target = ""

    /**
     * Maps the dialog state onto the event fields, so these labels depend on readArguments having
     * already run.
     */
    fun buildChallengeAttributes(): ChallengeAFriendClickedEventAttributes {
        return ChallengeAFriendClickedEventAttributes().apply {
            courseId = if (isFromRegister) "RegisterPopup" else "SubmitPopup"
            buttonText = if (isQuiz) "RenroVel" else "LiveTest"
            friendId = title
            source = "Live"
            testId = if (isFromRegister) "LivePanel" else "TestPromotion"
            // The qualifier is needed because inside apply a bare testId resolves to the
            // attributes object's own testId, set just above.
            challengeId = this@ShareLiveTestDialogFragment.testId
            // Non-numeric text falls back to zero, e.g. "" throws NumberFormatException and gives
            // 0f, while "42.5" gives 42.5f.
            progress = try {
                if (isFromRegister) 0f else marksObtained.toFloat()
            } catch (e: Exception) {
                0f
            }
            screen = target
        }
    }

    private fun trackShareEvent() {
        val attributes = buildChallengeAttributes()
        Analytics.trackEvent(ChallengeAFriendClickedEvent(attributes), requireContext())
    }

    companion object Factory {
        fun newInstance(
            isQuiz: Boolean,
            id: String,
            title: String,
            target: String,
            totalMarks: String,
            totalTime: String,
            totalQues: String
        ): ShareLiveTestDialogFragment {
            val shareLiveTestDialogFragment = ShareLiveTestDialogFragment()
            val args = Bundle()
            args.putBoolean("is_quiz", isQuiz)
            args.putString("id", id)
            args.putBoolean("is_from_register", true)
            args.putString("title", title)
            args.putString("target", target)
            args.putString("total_marks", totalMarks)
            args.putString("time_allotted", totalTime)
            args.putString("total_ques", totalQues)
            shareLiveTestDialogFragment.arguments = args

            return shareLiveTestDialogFragment
        }
    }

    /**
     * Each field is overwritten only when its key is present, so missing keys keep the defaults
     * declared above.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("id")) {
                testId = it.getString("id", "")
            }
            if (it.containsKey("is_quiz")) {
                isQuiz = it.getBoolean("is_quiz")
            }
            if (it.containsKey("is_from_register")) {
                isFromRegister = it.getBoolean("is_from_register")
            }
            if (it.containsKey("title")) {
                title = it.getString("title", "")
            }
            if (it.containsKey("total_ques")) {
                totalQuestions = it.getString("total_ques", "")
            }
            if (it.containsKey("marks_obtained")) {
                marksObtained = it.getString("marks_obtained", "")
            }
            if (it.containsKey("total_marks")) {
                totalMarks = it.getString("total_marks", "")
            }
            if (it.containsKey("time_allotted")) {
                timeAllotted = it.getString("time_allotted", "")
            }
            if (it.containsKey("target")) {
                target = it.getString("target", "")
            }
        }
    }

    private fun setupDialogWindow() {
        // requestFeature must run before the window's content is set, which is why this is called
        // first in onCreateView.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * The order matters: buildShareText needs the argument values and inflates the card, and
     * updateHeaderTexts uses binding from onCreateView.
     */
    private fun init() {
        readArguments()
        buildShareText()
        updateHeaderTexts()
        initClickListeners()
    }

    private fun updateHeaderTexts() {
        // In the attempted case the header texts keep whatever the dialog layout defines.
        if (isFromRegister) {
            val header = getString(if(isQuiz) R.string.quiz else R.string.test)
            binding.durationText.setText(getString(R.string.share_this_module_now).replace("{type}", header))
            binding.dateText.setText(getString(R.string.to_compete_and_compare))
        }
    }

    /**
     * The chosen string resource holds placeholders such as {testName} and {deeplink}, and each is
     * replaced by plain text substitution. The card inflation is done here too, so the card always
     * matches the share text.
     */
    private fun buildShareText() {
        if (isFromRegister) {
            inflateLiveTestLayout()
            if (isQuiz) {
                val url = "https://link.sharedemo.example/6wleOWh42hb?\$deeplink_path=sharedemo://app/live-quiz/$testId"
                shareText = getString(R.string.register_popup_share_text).replace("{testName}", title).replace("{deeplink}", url)
            } else {
                val url = "https://link.sharedemo.example/6wleOWh42hb?\$deeplink_path=sharedemo://app/live-test/$testId"
                shareText = getString(R.string.register_popup_share_text).replace("{testName}", title).replace("{deeplink}", url)
            }
        } else {
            inflateAttemptedLayout()
            if (isQuiz) {
                // Here the app path is built first and then appended to the link as its
                // deeplink_path parameter, and {marks} becomes, for example, "12/40".
                val url = "sharedemo://app/live-quiz/$testId"
                shareText = getString(R.string.mini_analysis_share_text).replace("{testName}", title).replace(
                    "{marks}",
                    "$marksObtained/$totalMarks"
                ).replace("{deeplink}", "https://link.sharedemo.example/YaooCqo42hb?\$deeplink_path=$url")
                val refId = AppPreferences.getReferralId()
                // The referral id is appended on its own line; the text contains its own
                // {referralId} placeholder, filled directly.
                shareText += "\n Use my referral code: {referralId}".replace("{referralId}", refId)
            } else {
                val url = "sharedemo://app/live-test/$testId"
                shareText = getString(R.string.mini_analysis_share_text).replace("{testName}", title).replace(
                    "{marks}",
                    "$marksObtained/$totalMarks"
                ).replace("{deeplink}", "https://link.sharedemo.example/YaooCqo42hb?\$deeplink_path=$url")
                val refId = AppPreferences.getReferralId()
                shareText += "\n Use my referral code: {referralId}".replace("{referralId}", refId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupDialogWindow()
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.dialog_share_live_test, container, false)
        // The dialog's content view is footerLayout from the binding, not the binding root.
        return binding.footerLayout
    }

    private fun inflateLiveTestLayout() {
        // The container is never attached to the dialog in this class, so the card stays off
        // screen and exists only to be captured as a bitmap.
        container = RelativeLayout(requireContext())
        shareLiveTestQuizLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), com.dornerio.tbapp.R.layout.share_live_test_quiz_layout, container, false)
        container.addView(shareLiveTestQuizLayoutBinding.root)
        shareLiveTestQuizLayoutBinding.secondTv.text = title
        // The three counts are joined with spaced bars, e.g. "20 questions | 15 mins | 40 marks"
        // when the resources read that way.
        shareLiveTestQuizLayoutBinding.firstTv.text = "$totalQuestions ${getString(R.string.questions)}   |   $timeAllotted ${getString(R.string.mins)}   |   $totalMarks ${getString(R.string.marks)}"
        val header = getString(if (isQuiz) R.string.quiz else R.string.test)
        val text = getString(R.string.click_on_link_below_text).replace("{type}", header)
        shareLiveTestQuizLayoutBinding.thirdTv.text = text
        shareLiveTestQuizLayoutBinding.firstView.alpha = 0.6f
        shareLiveTestQuizLayoutBinding.secondView.alpha = 0.6f
    }

    private fun inflateAttemptedLayout() {
        container = RelativeLayout(requireContext())
        shareAttemptedRenroVelTestLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), com.dornerio.tbapp.R.layout.share_attempted_live_quiz_test_layout, container, false)
        container.addView(shareAttemptedRenroVelTestLayoutBinding.root)
        shareAttemptedRenroVelTestLayoutBinding.titleText.text = title
        shareAttemptedRenroVelTestLayoutBinding.subtitleText.text = "$totalQuestions ${getString(R.string.questions)}   |   $timeAllotted ${getString(R.string.mins)}   |   $totalMarks ${getString(R.string.marks)}"
        // The same marks/total format as the {marks} placeholder in the share text.
        shareAttemptedRenroVelTestLayoutBinding.marksText.text = "$marksObtained/${totalMarks}"
    }

    private fun initClickListeners() {
        // Tapping thumbnail only closes the dialog; tapping contentLayout shares.
        binding.thumbnail.setOnClickListener { dismiss() }
        binding.contentLayout.setOnClickListener { shareContent() }
    }

    private fun shareContent() {
        // The event is logged before sharing starts, whichever path follows.
        trackShareEvent()
        if (isFromRegister) {
            shareLivePanel()
        } else {
            shareTestPromotion()
        }
    }

    private fun shareTestPromotion() {
        val bitmap: Bitmap = Common.captureViewBitmap(shareAttemptedRenroVelTestLayoutBinding.root)
        // The cast requires that a non-register dialog be hosted by TestPromotionActivity, or a
        // ClassCastException follows.
        Common.shareImageOrFallback(requireContext(),bitmap, shareText, "",getString(R.string.share_with_friends),2,requireActivity() as TestPromotionActivity)
    }

    private fun shareLivePanel() {
        val bitmap: Bitmap = Common.captureViewBitmap(shareLiveTestQuizLayoutBinding.root)
        // Register-path dialogs must be hosted by LivePanelActivity for this cast to hold.
        Common.shareImageOrFallback(requireContext(), bitmap, shareText, "", getString(R.string.share_with_friends),2, requireActivity() as LivePanelActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after super.onStart() has shown the dialog, so the window fills the
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
