package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/** The enrol sheet of a course selling page, given the course response, a pre-filled coupon and the entry screen in its arguments. */
class VelviRaEnrollDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    /** Drops the pre-filled coupon once the applied coupon has been removed, so the sheet no longer offers it. */
    fun resetViewModels() {
        arguments?.remove("pre_filled_coupon_code")
    }

    companion object companion {
        fun newInstance(bundle: Bundle) = VelviRaEnrollDialogFragment().apply { arguments = bundle }
    }
}
