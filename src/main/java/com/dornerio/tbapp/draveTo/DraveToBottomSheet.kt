package com.dornerio.tbapp.draveTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/** The coupon sheet: its DraveToBundle under "bundle" in the arguments, and the view model that applies a chosen coupon. */
class DraveToBottomSheet : BaseBottomSheetDialogFragment() {

    var viewModel: ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    companion object {
        fun getInstance(bundle: Bundle, viewModel: ViewModel) = DraveToBottomSheet().apply {
            arguments = bundle
            this.viewModel = viewModel
        }
    }
}
