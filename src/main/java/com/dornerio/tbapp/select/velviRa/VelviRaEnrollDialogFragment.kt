package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.payment.BasePaymentActivity

/** The enrol sheet of a course selling page, given the course response, a pre-filled coupon and the entry screen in its arguments. */
class VelviRaEnrollDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    /** Drops the pre-filled coupon once the applied coupon has been removed, so the sheet no longer offers it. */
    fun resetViewModels() {
        arguments?.remove("pre_filled_coupon_code")
    }

    /** Enrols in the course the sheet was opened for: the hosting payment activity takes the payment. */
    fun startEnrollPayment(courseResponse: CourseResponse) {
        (activity as? BasePaymentActivity)?.startPayment(courseResponse)
    }

    companion object companion {
        fun newInstance(bundle: Bundle) = VelviRaEnrollDialogFragment().apply { arguments = bundle }
    }
}
