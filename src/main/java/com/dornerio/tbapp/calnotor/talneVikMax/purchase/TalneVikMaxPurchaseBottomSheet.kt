/*
 * Shows the purchase popup inside a bottom-sheet dialog. newInstance stores four values in
 * arguments. onCreateView reads them back, logs a page view, adds the popup to the child container
 * on first creation only, and inflates the sheet layout. From onStart to onStop, a layout listener
 * keeps forcing the sheet open through expandBottomSheet.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import attributes.PassProMaxPurchaseAttributes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import events.TalneVikMaxPurchaseEvent

/**
 * Hosts TalneVikMaxPurchasePopupFragment in its own container and forces the sheet fully expanded
 * once laid out.
 */
class TalneVikMaxPurchaseBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Requires the dialog to be a BottomSheetDialog that contains the design_bottom_sheet
         * view; otherwise the cast or the !! throws.
         */
        private fun expandBottomSheet(sheetFragment: TalneVikMaxPurchaseBottomSheet) {
            val dialog = sheetFragment.dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the measured height means a collapsed sheet still shows
            // all of it, so a 900-pixel sheet peeks at 900.
            bottomSheetBehavior.peekHeight = bottomSheet.height
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

        /**
         * These keys must match the ones read in onCreateView.
         */
        fun newInstance(
            isFromHamburger: Boolean,
            previousPage: String,
            couponCode: String,
            referrer: String
        ) = TalneVikMaxPurchaseBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("is_from_hamburger", isFromHamburger)
                putString("previous_page", previousPage)
                putString("coupon_code", couponCode)
                putString("referrer", referrer)
            }
        }


    }

    private var isFromHamburger: Boolean = false
    private var previousPage: String = ""
    private var couponCode: String = ""
    private var referrer: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // With no arguments, the fields keep their defaults and no page view is tracked. A missing
        // string key reads as "".
        arguments?.let {
            isFromHamburger = it.getBoolean("is_from_hamburger")
            previousPage = it.getString("previous_page", "")
            couponCode = it.getString("coupon_code", "")
            referrer = it.getString("referrer", "")
            // Called after the fields are set because the event uses referrer and previousPage.
            // The context is available here since the fragment is attached.
            trackPageView()
        }

        // After recreation, the child fragment manager restores the popup itself, so it is added
        // here only once. Referrer is used only for analytics and is not passed to the popup.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    com.dornerio.tbapp.base_tb_super.R.id.fragmentContainer,
                    TalneVikMaxPurchasePopupFragment.newInstance(
                        previousPage,
                        isFromHamburger,
                        couponCode
                    )
                )
                .commit()
        }

        return inflater.inflate(
            com.dornerio.tbapp.calnotor.R.layout.fragment_pass_pro_subscription_bottom_sheet,
            container, false
        )
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()

        view?.let {
            val vto: ViewTreeObserver? = it.viewTreeObserver
            // The listener is added on each onStart and removed in onStop, so the sheet is
            // re-expanded on every layout pass while started.
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                expandBottomSheet(this@TalneVikMaxPurchaseBottomSheet)
            }
            layoutListener?.let { l -> vto?.addOnGlobalLayoutListener(l) }
        }
    }

    override fun onStop() {
        // Removes the listener from the observer the view has now. Clearing the field lets the
        // next onStart register a fresh listener.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    private fun trackPageView() {
        val event = PassProMaxPurchaseAttributes(
            referrer,
            previousPage,
            BaseCommonUtil.sessionSource
        )
        Analytics.trackEvent(TalneVikMaxPurchaseEvent(event), this.requireContext())
    }
}
