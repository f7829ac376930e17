/*
 * Shows referral card details in a bottom sheet with two panels: a summary with a title and two
 * description lines, and a terms panel listing entries through
 * TermsAndCondtionsBottomSheetAdapter. All input comes from companion fields that callers must set
 * before showing the sheet, since onViewCreated reads referralResponse at once and the invite
 * buttons use inviteShare and pageType. Sizing happens in two steps: the show listener from
 * onCreateDialog sets wrap-content height and the expanded state, then the layout listener
 * attached in onStart sets the peek height to the measured height. Both invite buttons share the
 * same text and log the same analytics event.
 */
package com.dornerio.tbapp.referral

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ReferralInviteEvent
import app.config.AppPreferences
import app.databinding.TermAndConditionBottomSheetBinding
import viewextensions.click
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class TermsAndConditionsForReferralBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: TermAndConditionBottomSheetBinding
    lateinit var adapter: TermsAndCondtionsBottomSheetAdapter

    companion object {
        val TAG = "TermAndConditionBottomSheet"
        /**
         * Companion fields are shared by every instance; reading referralResponse or inviteShare
         * before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var referralResponse: ReferralCardResponse
        var pageType: String = ""
        lateinit var inviteShare: InviteShare
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.term_and_condition_bottomsheet,
                container,
                false
            )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown, so configuration waits
        // for the show listener.
        dialog.setOnShowListener { configureSheet(it as BottomSheetDialog) }
        return dialog
    }

    private fun configureSheet(it: BottomSheetDialog) {
        val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        // getSheetHeight returns WRAP_CONTENT, which is -2, so the peek height below is -2 / 2 =
        // -1, the value of BottomSheetBehavior.PEEK_HEIGHT_AUTO.
        val sheetHeight = getSheetHeight()
        layoutParams?.height = sheetHeight
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setPeekHeight(sheetHeight / 2)
    }

    private fun getSheetHeight() =
        ViewGroup.LayoutParams.WRAP_CONTENT

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()

        // Once laid out, expand the sheet to its measured height and drop its default background;
        // the listener is removed again in onStop
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With the peek height equal to the measured height, a collapsed sheet still shows its
            // full content.
            behavior.setPeekHeight(bottomSheet.height)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    override fun onStop() {
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindResponse(referralResponse)
    }

    private fun bindResponse(response: ReferralCardResponse) {
        bindReferralInfo(response)
        setupClickListeners()
        // initRV runs after the listeners are set and reads the companion response again rather
        // than the parameter.
        initRV()
    }

    private fun initRV() {
        val layoutMangerVertical =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.tcBottomSheet.tnsRecycler.layoutManager = layoutMangerVertical
        populateTerms(referralResponse)
    }

    private fun populateTerms(response: ReferralCardResponse) {
        // A fresh adapter is made on every call; a null tnc list reaches submitList, which
        // ListAdapter shows as an empty list.
        adapter = TermsAndCondtionsBottomSheetAdapter()
        binding.tcBottomSheet.tnsRecycler.adapter = adapter
        val listItems = response.data?.card?.referralInfo?.tnc
        adapter.submitList(listItems)
    }


    private fun bindReferralInfo(response: ReferralCardResponse) {
        // The description list must hold at least two entries: index 0 fills tvDescription and
        // index 1 fills tvTcs, and a shorter list makes get(1) throw.
        binding.tvTitleText.text = response.data?.card?.referralInfo?.title.toString()
        binding.tvDescription.text = response.data?.card?.referralInfo?.description?.get(0).toString()
        binding.tvTcs.text = response.data?.card?.referralInfo?.description?.get(1).toString()
    }

    private fun setupClickListeners() {
        // The two panels swap visibility, so after either click exactly one of the summary and the
        // terms panel is shown.
        binding.viewTermsTVCTA.click {
            binding.bottomSheet.visibility = View.GONE
            binding.tcBottomSheet.root.visibility = View.VISIBLE
        }
        binding.tcBottomSheet.hideButtonCTATV.click {
            binding.tcBottomSheet.root.visibility = View.GONE
            binding.bottomSheet.visibility = View.VISIBLE
        }
        binding.ctaIV.click {
            // Both invite buttons pass the share text, which may be null, to inviteShare and then
            // record the same event.
            val shareText = referralResponse.data?.card?.shareInfo?.text
            inviteShare.shareViaChooser(shareText)
            trackLearnMoreClick()
        }
        binding.tcBottomSheet.ctaInviteIV.click {
            val shareText = referralResponse.data?.card?.shareInfo?.text
            inviteShare.shareViaChooser(shareText)
            trackLearnMoreClick()
        }

    }

    private fun trackLearnMoreClick() {
        val attributes = ReferralEventAttributes()
        // The student id comes from a student rebuilt from preferences; client and source are
        // fixed strings, so the event does not tell which of the two buttons was tapped.
        attributes.sid = AppPreferences.createStudentFromPrefs()._id
        attributes.pageType = pageType
        attributes.client = "tbApp"
        attributes.source = "learnMore"

        Analytics.trackEvent(
            ReferralInviteEvent(attributes),
            context
        )
    }
}
