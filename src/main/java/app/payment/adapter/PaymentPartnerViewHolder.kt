package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.payment.databinding.InfoRowBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.models.payment.PaymentUI

/**
 * One partner of a payment medium (a UPI app, a bank or a wallet) as a row; a tap pays the order
 * with that partner once the gateway is set up, as the partner thumbs do. The cards row opens the
 * new card form for its partner, as PaymentMediumViewHolder's card button does.
 */
class PaymentPartnerViewHolder(
    private val binding: InfoRowBinding,
    val viewModel: AllPaymentsViewModel,
    private val paymentUiType: String,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentUI: PaymentUI) {
        binding.tvTitle.text = paymentUI.shortTitle.ifBlank { paymentUI.title }
        val description = paymentUI.shortDescription
        binding.tvSubtitle.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvSubtitle.text = description
        binding.ivInfo.visibility = View.GONE
        binding.root.setDebouncedClickListener(1000L) { pay(paymentUI) }
    }

    /** A partner the offer doesn't hold starts nothing. */
    private fun pay(paymentUI: PaymentUI) {
        when (paymentUiType) {
            "upi" -> viewModel.getUpiPartner(paymentUI.ppid)?.let { partner ->
                viewModel.runAfterHyperInit {
                    viewModel.startUPIIntentProcessAction(paymentUI.ppid, partner.payWithApp, partner.displayNote)
                }
            }
            "cards" -> viewModel.paymentEventLiveData.value =
                AllPaymentsViewModel.PaymentEvent.CardPartnerEvent(paymentUI.ppid)
            "netbanking" -> viewModel.getNetbankingPartner(paymentUI.ppid)?.let { partner ->
                viewModel.runAfterHyperInit {
                    viewModel.startNetbankingProcessAction(paymentUI.ppid, partner.paymentMethod)
                }
            }
            "wallet" -> viewModel.getWalletPartner(paymentUI.ppid)?.let { partner ->
                viewModel.runAfterHyperInit {
                    viewModel.startWalletRedirectProcessAction(paymentUI.ppid, partner.paymentMethod)
                }
            }
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewModel: AllPaymentsViewModel,
            paymentUiType: String,
            lifecycleOwner: LifecycleOwner
        ): PaymentPartnerViewHolder {
            val binding: InfoRowBinding = DataBindingUtil.inflate(
                inflater, com.dornerio.tbapp.payment.R.layout.extra_payment_partner_item, parent, false
            )
            return PaymentPartnerViewHolder(binding, viewModel, paymentUiType, lifecycleOwner)
        }
    }
}
