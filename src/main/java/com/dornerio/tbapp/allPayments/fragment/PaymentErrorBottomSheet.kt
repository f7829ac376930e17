/*
 * Shows a bottom sheet for a failed payment and picks its image, texts and buttons from an
 * error-type string that newInstance places in the arguments. The sheet shares the activity-scoped
 * AllPaymentsViewModel with its host. Button taps report back by running the view model's pending
 * process or by setting its LiveData values, then dismiss the sheet. The host must be an
 * AllPaymentsActivity, because the view model factory casts to it. The UI is set up once, in
 * onViewCreated.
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
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.resource_module.R
import event.Resource
import app.payment.databinding.BottomSheetBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as clickWithDebounce
import app.allpayments.AllPaymentsViewModelFactory

class PaymentErrorBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Resolved lazily against the activity's ViewModelStore, so it is the same instance the
     * activity observes. It must first be read after the fragment is attached, because
     * requireActivity throws before that.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            AllPaymentsViewModelFactory(
                requireActivity() as AllPaymentsActivity
            )
        )[AllPaymentsViewModel::class.java]
    }
    lateinit var binding: BottomSheetBaseBinding
    /**
     * Set only in onCreate, and only when arguments exist. Without arguments it stays unset, and
     * reading it in setupErrorUi throws.
     */
    private lateinit var paymentErrorType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AllPaymentSheetDialog
        )
        arguments?.let {
            // A bundle that lacks the key throws at once, so a missing type fails at creation
            // instead of showing an unconfigured sheet.
            paymentErrorType = it.getString(PAYMENT_ERROR_TYPE)
                ?: throw IllegalArgumentException(
                    "Payment error type missing, either juspay error or coupon required"
                )
        }
        // Back presses and outside taps do not close the sheet, so the user must leave through one
        // of its buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.payment_error_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupErrorUi()
    }

    private fun setupErrorUi() {
        KeyboardUtilsKt.run { hideKeyboardFromFragment() }
        // The retry listener is set for every type, but only the first branch shows the button.
        // The other branches hide it, and an unlisted type keeps the layout's default visibility.
        binding.paymentRetryBtn.clickWithDebounce {
            viewModel.runPendingProcess()
            dismiss()
        }
        // A string that matches no branch leaves the views exactly as inflated.
        when (paymentErrorType) {
            "payment_juspay_error",
            "payment_order_create_for_share_error" -> {
                binding.secondaryActionTv.visibility = View.GONE
                binding.paymentRetryBtn.visibility = View.VISIBLE
                binding.paymentErrorActionBtn.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.ic_payment_error)
                binding.secondaryTextView.setText(R.string.transaction_failed)
                binding.primaryTextView.setText(R.string.transaction_failed_subtitle)
                binding.paymentErrorActionBtn.text = getString(R.string.try_diff_method)
                // Dismisses first, then posts SuccessState to the card state. Setting a LiveData
                // value needs the main thread, which click listeners run on.
                binding.paymentErrorActionBtn.clickWithDebounce {
                    dismiss()
                    viewModel.cardPaymentStateLiveData.value =
                        Resource(AllPaymentsViewModel.CardMetaState.SuccessState)
                }
            }
            "payment_error_pay_in_three_error" -> {
                // Keeps the inflated image and title, and only swaps the subtitle for the no-retry
                // text. Its action posts FailureState instead of SuccessState.
                binding.paymentRetryBtn.visibility = View.GONE
                binding.paymentErrorActionBtn.text = getString(R.string.try_diff_method)
                binding.paymentErrorActionBtn.clickWithDebounce {
                    dismiss()
                    viewModel.cardPaymentStateLiveData.value =
                        Resource(AllPaymentsViewModel.CardMetaState.FailureState)
                }
                binding.secondaryActionTv.visibility = View.GONE
                binding.primaryTextView.setText(R.string.transaction_failed_subtitle_no_retry)
            }
            "payment_auth_time_out_error" -> {
                binding.paymentRetryBtn.visibility = View.GONE
                binding.secondaryActionTv.visibility = View.GONE
                binding.secondaryTextView.text = getString(R.string.time_out_title)
                binding.primaryTextView.text = getString(R.string.time_out_subtitle)
                binding.paymentErrorActionBtn.visibility = View.VISIBLE
                binding.paymentErrorActionBtn.text = getString(R.string.start_over_again)
                binding.paymentErrorActionBtn.clickWithDebounce {
                    // Only an AllPaymentsActivity host is asked to start over. The sheet dismisses
                    // whatever the host is.
                    if (activity is AllPaymentsActivity) {
                        (activity as AllPaymentsActivity).startOver()
                    }
                    dismiss()
                }
            }
            "payment_invalid_coupon_order_error" -> {
                binding.secondaryActionTv.visibility = View.VISIBLE
                binding.paymentRetryBtn.visibility = View.GONE
                binding.secondaryTextView.text = getString(R.string.coupon_alert)
                // Falls back to an empty string when the purchase model or its coupon code is
                // null. Every "{coupon}" in the subtitle is then replaced by that empty string.
                val couponCode =
                    viewModel.toPurchaseModelLiveData.value?.couponCode.orEmpty()
                binding.primaryTextView.text = getString(R.string.other_payment_subtitle_with_coupon)
                    .replace("{coupon}", couponCode)
                binding.paymentErrorActionBtn.text = getString(R.string.continue_without_coupon)
                binding.paymentErrorActionBtn.clickWithDebounce {
                    // Continuing without the coupon sends a DismissEvent through the payment event
                    // LiveData rather than changing the card state.
                    viewModel.paymentEventLiveData.value =
                        AllPaymentsViewModel.PaymentEvent.DismissEvent
                    dismiss()
                }

                binding.secondaryActionTv.text =
                    getString(R.string.enter_different_card_details)
                // Entering different card details posts LoadingState to the card state and then
                // dismisses.
                binding.secondaryActionTv.clickWithDebounce {
                    viewModel.cardPaymentStateLiveData.value =
                        Resource(AllPaymentsViewModel.CardMetaState.LoadingState)
                    dismiss()
                }
                binding.imageView.setImageResource(R.drawable.ic_coupon_error)
            }
        }
    }

    companion object {
        private const val PAYMENT_ERROR_TYPE = "payment_error_type"

        /**
         * Stores the type under PAYMENT_ERROR_TYPE, which onCreate reads back; a sheet built any
         * other way has no type.
         */
        fun newInstance(errorType: String): PaymentErrorBottomSheet {
            val sheet = PaymentErrorBottomSheet()
            val args = Bundle()
            args.putString(PAYMENT_ERROR_TYPE, errorType)
            sheet.arguments = args
            return sheet
        }
    }
}
