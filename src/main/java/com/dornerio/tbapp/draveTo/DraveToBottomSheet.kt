package com.dornerio.tbapp.draveTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.bundles.DraveToBundle
import couponcode.CouponCodeApplyViewModel
import couponhandler.CouponApplyHandler

/** The coupon sheet: its DraveToBundle under "bundle" in the arguments, and the view model that applies a chosen coupon. */
class DraveToBottomSheet : BaseBottomSheetDialogFragment() {

    var viewModel: ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    /** The coupon code the user typed in, kept while it is applied. */
    var manualCouponCode: String? = null

    /**
     * Applies code to the sheet's item (the DraveToBundle under "bundle") through the sheet's
     * view model: a CouponCodeApplyViewModel sends it to the coupon API, a CouponApplyHandler takes
     * it with where it was applied from ("manual" for a typed code).
     */
    fun applyCouponCode(code: String, isManual: Boolean) {
        val bundle = arguments?.getParcelable<DraveToBundle>("bundle") ?: return
        val component = if (isManual) "manual" else ""
        when (val vm = viewModel) {
            is CouponCodeApplyViewModel -> vm.applyCoupon(code, bundle.itemId, bundle._for, bundle.itemType, component)
            is CouponApplyHandler -> vm.applyCoupon(code, bundle.itemId, bundle._for, bundle.itemType, component, false)
        }
    }

    companion object {
        fun getInstance(bundle: Bundle, viewModel: ViewModel) = DraveToBottomSheet().apply {
            arguments = bundle
            this.viewModel = viewModel
        }
    }
}
