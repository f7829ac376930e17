package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment

/** The request-a-call sheet for the next batch of a course, the course's product id under "product_id". */
class NewBatchesRequestACallDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    companion object {
        fun newInstance(productId: String) = NewBatchesRequestACallDialogFragment().apply {
            arguments = Bundle().apply { putString("product_id", productId) }
        }
    }
}
