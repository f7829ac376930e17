/*
 * Shows a bottom sheet with a retry button and a link action, and shares the activity-scoped
 * AllPaymentsViewModel with its host. Retry reruns the view model's pending process and dismisses
 * the sheet. The link action forwards a back press to the host activity instead of dismissing
 * directly. The host must be an AllPaymentsActivity for the view model factory cast.
 */
package com.dornerio.tbapp.allPayments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.resource_module.R
import app.payment.databinding.PaymentErrorBinding2
import app.allpayments.AllPaymentsViewModelFactory

class PaymentLinkShareBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            AllPaymentsViewModelFactory(
                requireActivity() as AllPaymentsActivity
            )
        )[AllPaymentsViewModel::class.java]
    }
    /**
     * Assigned in onCreateView and read by bindListeners in onViewCreated; reading it before
     * inflation throws.
     */
    lateinit var binding: PaymentErrorBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AllPaymentSheetDialog
        )
        // Back presses and outside taps do not close the sheet, so it closes only through its
        // buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.payment_link_share_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvRetryBtn.setOnClickListener {
            viewModel.runPendingProcess()
            // Unlike dismiss, this still closes the sheet after the host's state has been saved,
            // without throwing.
            dismissAllowingStateLoss()
        }
        binding.btnLinkAction.setOnClickListener {
            // The activity is null once the fragment is detached, so the tap then does nothing.
            activity?.onBackPressed()
        }
    }

    companion object {

        fun newInstance(): PaymentLinkShareBottomSheet {
            return PaymentLinkShareBottomSheet()
        }
    }
}
