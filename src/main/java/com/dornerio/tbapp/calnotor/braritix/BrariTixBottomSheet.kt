/*
 * Shows BrariTixFragment in its popup mode inside a bottom sheet. It passes on the previous page
 * name, the default product type and the referrer, which create writes into the arguments. The
 * child fragment is added only on first creation; after recreation the child fragment manager
 * restores it. While the sheet is started, a global layout listener keeps it fully expanded with a
 * transparent frame, and onStop removes that listener.
 */
package com.dornerio.tbapp.calnotor.braritix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

class BrariTixBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var previousPageName: String
    lateinit var defaultProductType: String
    lateinit var referrer: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize arguments
        arguments?.let {
            // create always writes all three keys, so these defaults apply only when the arguments
            // are built some other way.
            previousPageName = it.getString("previous_page", "")
            defaultProductType = it.getString("default_product_type", "talneVik")
            referrer = it.getString("referrer", "")
        }

        // Load BrariTixFragment programmatically
        if (savedInstanceState == null) {
            val brariTixFragment = BrariTixFragment.newInstance(
                previousPageName = previousPageName,
                defaultProductType = defaultProductType,
                isPopupType = true,
                referrer = referrer
            )
            childFragmentManager.beginTransaction()
                .replace(com.dornerio.tbapp.base_tb_super.R.id.fragmentContainer, brariTixFragment)
                .commit()
        }

        return inflater.inflate(
            com.dornerio.tbapp.calnotor.R.layout.fragment_pass_pro_subscription_bottom_sheet,
            container,
            false
        )
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        // The listener is added on onStart and removed on onStop, so it runs on each layout
        // pass while started; the sheet's height is known only after layout.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material frame that holds the sheet content inside a
            // BottomSheetDialog, and the !! makes a missing frame throw.
            val bottomSheetFrameLayout: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheetFrameLayout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the peek height equal to the measured height, the collapsed state shows the
            // whole sheet, just as the expanded state does.
            behavior.peekHeight = bottomSheetFrameLayout.height

            bottomSheetFrameLayout.setBackgroundResource(android.R.color.transparent)
        }
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    override fun onStop() {
        // The same listener instance must be passed to remove it. If view is already null here,
        // nothing is removed, but the reference is still cleared.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    companion object Factory {
        val TAG = "BrariTixBottomSheet"
        fun getTag() = TAG

        /**
         * This lets Java callers call create directly on the class. When omitted, the product type
         * defaults to "combined-talnevik" and the referrer to an empty string.
         */
        @JvmStatic
        fun create(previousPageName: String, defaultProductType: String = "combined-talnevik", referrer:String = "") =
            BrariTixBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("previous_page", previousPageName)
                    putString("default_product_type", defaultProductType)
                    putString("referrer", referrer)
                }
            }
    }
}
