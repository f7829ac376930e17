package com.dornerio.tbapp.allPayments.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.allpayments.AllPaymentsViewModelFactory
import app.payment.adapter.PaymentUiAdapter
import app.payment.databinding.PaymentScreenBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.paymentutil.AllPaymentConstants
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.models.payment.PaymentMedium
import com.dornerio.tbapp.models.payment.PaymentPartnersDetails
import com.dornerio.tbapp.models.payment.PaymentUI
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.network.RequestResult

/**
 * The payment screen's body, added by AllPaymentsActivity: the product being bought with its price
 * (and the coupon that gave it), then the payment partners offered for it, by medium. The first
 * partners of a medium are listed here; the "more" card opens the activity's sheet with the rest.
 */
class AllPaymentFragment : Fragment() {

    /** Shared with the activity and its sheets. */
    val jcPaymentViewModel: AllPaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), AllPaymentsViewModelFactory(requireActivity() as AllPaymentsActivity)
        )[AllPaymentsViewModel::class.java]
    }

    private lateinit var binding: PaymentScreenBinding

    /** The partner info last shown, shown again when the installed UPI apps are known. */
    private var shownDetails: PaymentPartnersDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, com.dornerio.tbapp.payment.R.layout.fragment_all_payment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // back_arrow_iv
        binding.ivHeader.setDebouncedClickListener { activity?.onBackPressed() }
        binding.groupDetails.visibility = View.GONE
        binding.cvCard.visibility = View.GONE
        binding.cvBanner.visibility = View.GONE
        binding.rvPaymentOptions.layoutManager = LinearLayoutManager(requireContext())

        jcPaymentViewModel.toPurchaseModelLiveData.observe(viewLifecycleOwner) { model ->
            model?.let { showProduct(it) }
        }
        jcPaymentViewModel.paymentPartnerInfoLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestResult.Success<*> -> {
                    jcPaymentViewModel.removePaymentPartnerInfoLoading()
                    (result.data as? PaymentPartnersDetails)?.let { showPartners(it) }
                }
                is RequestResult.Error -> {
                    jcPaymentViewModel.removePaymentPartnerInfoLoading()
                    jcPaymentViewModel.paymentEventLiveData.value =
                        AllPaymentsViewModel.PaymentEvent.GenericErrorEvent
                }
                else -> {}
            }
        }
        // The UPI apps the gateway finds installed: the UPI medium lists the partners paid with them.
        jcPaymentViewModel.upiAppsLiveData.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success<*>) shownDetails?.let { showPartners(it) }
        }
        if (jcPaymentViewModel.toPurchaseModelLiveData.value != null) {
            jcPaymentViewModel.getPaymentPartnerInfo()
        }
    }

    private fun showProduct(model: ToPurchaseModel) {
        binding.tvNoteTop.text = model.title // tv_product_title
        binding.tvTaxValue.text = rupees(model.cost) // tv_new_cost
        binding.tvWalletLabel.text = rupees(model.cost) // tv_payable_amt
        // tv_old_cost, struck through, only when the product is sold below it
        binding.tvConvenienceValue.visibility = if (model.oldCost > model.cost) View.VISIBLE else View.GONE
        binding.tvConvenienceValue.text = rupees(model.oldCost)
        binding.tvConvenienceValue.paintFlags = binding.tvConvenienceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // group_coupon_applied with tv_coupon_code, or group_apply_coupon without a coupon
        val coupon = model.couponCode
        binding.groupCoupons.visibility = if (coupon.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.groupOffers.visibility = if (coupon.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvSavingsLabel.text = coupon ?: ""
        model.couponPaymentHeader?.let { binding.tvHeaderTitle.text = it } // coupon_payment_header_tv
        binding.clFooter.visibility = if (model.couponPaymentHeader.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The mediums in the order the offer gives them (UPI apps, cards, netbanking and wallets); the
     * UPI medium lists the apps the gateway finds installed, the cards medium is one row that opens
     * the new card form with its first partner, as PaymentMediumViewHolder does. The netbanking and
     * wallet partners are published to the view model, where the "more" sheet reads them.
     */
    private fun showPartners(details: PaymentPartnersDetails) {
        shownDetails = details
        val adapters = mutableListOf<PaymentUiAdapter>()
        var more: String? = null
        val order = details.sequence ?: listOf("upi", "cards", "netbanking", "wallet")
        for (kind in order) {
            val medium = when (kind) {
                "upi" -> details.upi?.let { it.copy(cardItems = ArrayList(it.cardItems.filter(::isUpiAppInstalled))) }
                "cards" -> details.cards?.cardItems?.firstOrNull()?.let { card ->
                    PaymentMedium(kind, null, "vertical", details.cards.title, arrayListOf(
                        PaymentUI(card.ppid, details.cards.title, shortDescription = card.title)))
                }
                "netbanking" -> PaymentMedium(kind, null, "vertical", kind, ArrayList(
                    details.paymentPartner.netbankingMap.map { (ppid, partner) -> PaymentUI(ppid, partner.paymentMethod) }))
                "wallet" -> PaymentMedium(kind, null, "vertical", kind, ArrayList(
                    details.paymentPartner.walletMap.map { (ppid, partner) -> PaymentUI(ppid, partner.paymentMethod) }))
                else -> null
            } ?: continue
            if (medium.cardItems.isEmpty()) continue
            if (kind == "netbanking") jcPaymentViewModel.paymentMediumLiveData.value = medium
            else if (kind == "wallet") jcPaymentViewModel.bnplPaymentMediumLiveData.value = medium
            val adapter = PaymentUiAdapter(jcPaymentViewModel, kind, viewLifecycleOwner)
            adapter.submitList(medium.cardItems.take(AllPaymentConstants.getMaxItemCount(medium)))
            adapters.add(adapter)
            if (more == null && medium.cardItems.size > AllPaymentConstants.getMaxItemCount(medium)) more = kind
        }
        binding.rvPaymentOptions.adapter = ConcatAdapter(adapters)
        // other_payment_container: the rest of the first medium that has more partners
        binding.cvBanner.visibility = if (more == null) View.GONE else View.VISIBLE
        more?.let { kind ->
            binding.cvBanner.setDebouncedClickListener {
                jcPaymentViewModel.paymentEventLiveData.value = AllPaymentsViewModel.PaymentEvent.PaymentUiEvent(kind)
            }
        }
    }

    /** A UPI partner whose app (payWithApp, a package name) the gateway reported installed. */
    private fun isUpiAppInstalled(item: PaymentUI): Boolean {
        val apps = (jcPaymentViewModel.upiAppsLiveData.value as? RequestResult.Success<*>)?.data as? Map<*, *>
        return apps?.containsKey(jcPaymentViewModel.getUpiPartner(item.ppid)?.payWithApp) == true
    }

    private fun rupees(amount: Int) = "₹$amount"

    companion object {
        fun newInstance() = AllPaymentFragment()
    }
}
