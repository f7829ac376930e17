/*
 * Shows a fixed bottom sheet inflated from pay_in_parts_bottomsheet through data binding. Once the
 * activity is created, it clears the background of the sheet container. Both the close icon and
 * the acknowledgement view dismiss the sheet. binding is assigned in onCreateView, and
 * bindClickListeners relies on that, which holds because onViewCreated runs afterwards.
 */
package com.dornerio.tbapp.emi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.payment.databinding.PayInPartsListBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.payment.R

class HowItWorksBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws, since it is lateinit.
     */
    lateinit var binding: PayInPartsListBinding

    companion object {
        fun newInstance(): HowItWorksBottomSheetFragment {
            return HowItWorksBottomSheetFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pay_in_parts_bottomsheet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment view's parent is the sheet container; making it transparent leaves only the
        // inflated layout to draw a background.
        val bottomSheet = requireView().parent as View
        bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Both views do the same thing, so either one closes the sheet.
        binding.closeIv.setDebouncedClickListener {
            dismiss()
        }

        binding.understandCl.setDebouncedClickListener {
            dismiss()
        }
    }
}
