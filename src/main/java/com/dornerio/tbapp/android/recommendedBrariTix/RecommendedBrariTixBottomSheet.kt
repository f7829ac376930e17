/*
 * Shows a bottom sheet that hosts RecommendedBrariTixFragment in a child container and passes on a
 * subscription type, a referrer and a previous screen. newInstance packs those three strings into
 * the arguments Bundle. onCreateView reads them back with the same keys and defaults before it
 * builds the child. While the sheet is started, a global layout listener expands the sheet on each
 * layout pass. onStop removes the listener, so it runs only between onStart and onStop.
 */
package com.dornerio.tbapp.android.recommendedBrariTix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

class RecommendedBrariTixBottomSheet : BaseBottomSheetDialogFragment() {
    var selectedSubscriptionType: String = "single_page_pass_pro"
    var referrer = ""
    var previousScreen = ""

    /**
     * Kept in a field so that onStop can remove this exact instance. A new lambda passed there
     * would not match the registered one.
     */
    private val expandLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        expandBottomSheet(this@RecommendedBrariTixBottomSheet)
    }

    companion object {
        const val TAG = "RecommendedBrariTixBottomSheet"

        private const val ARG_SELECTED_SUBSCRIPTION_TYPE = "selectedSubscriptionType"
        private const val ARG_REFERRER = "referrer"
        private const val ARG_PREVIOUS_SCREEN = "previousScreen"

        fun newInstance(selectedSubscriptionType: String,
                        referrer: String, previousScreen: String): RecommendedBrariTixBottomSheet {
            val fragment = RecommendedBrariTixBottomSheet()
            val bundle = Bundle()
            bundle.putString(ARG_SELECTED_SUBSCRIPTION_TYPE, selectedSubscriptionType)
            bundle.putString(ARG_REFERRER, referrer)
            bundle.putString(ARG_PREVIOUS_SCREEN, previousScreen)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These accessors expose the tag and the argument keys to callers outside the companion.
         */
        fun getTagName() = TAG
        fun getSelectedSubscriptionTypeKey() = ARG_SELECTED_SUBSCRIPTION_TYPE
        fun getReferrerKey() = ARG_REFERRER
        fun getPreviousScreenKey() = ARG_PREVIOUS_SCREEN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments are null, the property defaults stay. If a key is missing, getString
        // falls back to the same default values.
        arguments?.let { bundle ->
            selectedSubscriptionType = bundle.getString(ARG_SELECTED_SUBSCRIPTION_TYPE,"single_page_pass_pro")
            referrer = bundle.getString(ARG_REFERRER,"")
            previousScreen = bundle.getString(ARG_PREVIOUS_SCREEN,"")
        }

        val talneVikSubscriptionfragment = RecommendedBrariTixFragment.newInstance(
            selectedSubscriptionType = selectedSubscriptionType,
            referrer = referrer,
            previousScreen = previousScreen,
        )

        // commit() is asynchronous, so the replace runs after this method has returned the
        // inflated view.
        childFragmentManager.beginTransaction()
            .replace(com.dornerio.tbapp.base_tb_super.R.id.fragmentContainer, talneVikSubscriptionfragment)
            .commit()
        return inflater.inflate(
            com.dornerio.tbapp.calnotor.R.layout.fragment_pass_pro_subscription_bottom_sheet,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Initialize bottom sheet properties here
        view?.viewTreeObserver?.addOnGlobalLayoutListener(expandLayoutListener)
    }

    override fun onStop() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(expandLayoutListener)
        super.onStop()
    }

    private fun expandBottomSheet(bottomSheetDialogFragment: RecommendedBrariTixBottomSheet) {
        // Called on every global layout while started. The cast and the !! below assume the dialog
        // is a BottomSheetDialog that holds the design_bottom_sheet frame.
        val dialog = bottomSheetDialogFragment.dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Making the peek height equal to the sheet's measured height means even the collapsed
        // state shows the whole sheet.
        bottomSheetBehavior.peekHeight = bottomSheet.height
        // Clearing the frame's background leaves only the inflated layout's own background
        // visible.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }
}
