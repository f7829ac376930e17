/*
 * Shows one payment medium as a title above an inner RecyclerView, with a new
 * PaymentPartnerAdapter built on every bind. For "upi" media the list stays empty behind a loader
 * until viewModel.preLoadedUpiAppsLiveData delivers a map. The holder then keeps only card items
 * whose partner's payWithApp is a key of that map, logs an analytics event when any match, and
 * hides the title when none do. Other media show their first four card items at once. The holder
 * keeps hold of its current observer so that a rebind removes it before adding a new one;
 * observers are tied to lifecycleOwner, not to the view being attached.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.UpiAppsDetectedEvent
import app.payment.databinding.UpiBaseBinding
import analytics.events.UpiAppsDetectedEventAttributes
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.models.payment.PaymentMedium
import com.dornerio.tbapp.models.payment.PaymentUI
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.R

/**
 * ViewHolder for individual payment medium items
 * Handles different UI layouts and payment types
 *
 */
internal class PaymentMediumViewHolder2(
    private val binding: UpiBaseBinding,
    private val viewModel: AllPaymentsViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Maximum number of payment partners shown
        private const val SPAN_COUNT_SMALL = 4

        /**
         * Factory method to create PaymentMediumViewHolder2
         */
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            viewModel: AllPaymentsViewModel,
            lifecycleOwner: LifecycleOwner
        ): PaymentMediumViewHolder2 {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            return DataBindingUtil.inflate<UpiBaseBinding>(
                inflater,
                R.layout.payment_partner_medium_item,
                viewGroup,
                false
            ).let {
                PaymentMediumViewHolder2(
                    binding = it,
                    viewModel = viewModel,
                    lifecycleOwner = lifecycleOwner
                )
            }
        }
    }

    /**
     * Reading this before the first bind throws; each bind replaces it.
     */
    lateinit var adapter: PaymentPartnerAdapter

    /**
     * Non-null only after binding a "upi" medium, until the next bind clears it.
     */
    private var upiObserver: Observer<RequestResult<*>?>? = null

    /**
     * Binds the payment medium data to the view
     */
    fun bind(medium: PaymentMedium) {
        with(binding) {
            // These values are reset on every bind because a recycled holder may still have the
            // title hidden by a UPI result that had no matches.
            titleCard.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            titleText.text = medium.title
            collectUpiContainer.visibility = View.GONE
            bindCardItems(medium)
        }
    }

    /**
     * Sets up UI for payment card items based on type and layout
     */
    private fun bindCardItems(item: PaymentMedium) {
        // Throws NullPointerException when the medium has no subPaymentUiType.
        val paymentType = item.subPaymentUiType!!
        val layoutType = item.uiLayout

        adapter = PaymentPartnerAdapter(
            viewModel,
            paymentType,
            layoutType,
            lifecycleOwner
        )

        val context = binding.root.context

        val layoutManager = SmoothScrollLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Only uiLayout "thumb" scrolls horizontally; any other value overrides the VERTICAL
        // passed to the constructor with VERTICAL again.
        val orientation = if(item.uiLayout == "thumb"){
            LinearLayoutManager.HORIZONTAL
        } else {
            LinearLayoutManager.VERTICAL
        }

        layoutManager.orientation = orientation

        binding.innerRecycler.setLayoutManager(layoutManager)
        binding.innerRecycler.setAdapter(adapter)

        // Without this removal, a recycled holder would gain one more observer on the shared
        // LiveData with each bind, and each of them would submit lists.
        upiObserver?.let { viewModel.preLoadedUpiAppsLiveData.removeObserver(it) }
        upiObserver = null
        // The loader is hidden by default and shown only for "upi", where it stays until a Success
        // is handled.
        binding.loaderView.visibility = View.GONE // Default loading state
        if ("upi" == item.subPaymentUiType) {
            binding.loaderView.visibility = View.VISIBLE
            observePaymentData(item)
        } else {
            // For example, six card items give a list of the first four.
            val displayItems = ArrayList<PaymentUI>().apply {
                addAll(item.cardItems.take(SPAN_COUNT_SMALL).toMutableList())
            }
            adapter.submitList(displayItems)
        }
    }

    /**
     * Observes payment data for UPI items
     */
    private fun observePaymentData(item: PaymentMedium) {
        // Each bind replaces the previous observer on the same LiveData for this lifecycle owner,
        // and it submits to the adapter current at delivery.
        val observer = Observer<RequestResult<*>?> { result ->
            result?.let { handleResult(it, item) }
        }
        upiObserver = observer
        // LiveData hands an already-set value to a new observer once the owner is at least
        // STARTED, so preloaded results can show without a fresh request.
        viewModel.preLoadedUpiAppsLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Handles different states of the payment data request
     */
    private fun handleResult(result: RequestResult<*>, item: PaymentMedium) {
        // Loading and Error both leave the loader visible; only a Success holding a HashMap hides
        // it.
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success<*> -> handleSuccess(result, item)
            is RequestResult.Error -> showError()
        }
    }

    /**
     * Processes successful payment data response
     */
    private fun handleSuccess(
        result: RequestResult.Success<*>,
        item: PaymentMedium
    ) {
        (result.data as? HashMap<*, *>)?.let { installedApps ->
            val filteredItems = ArrayList<PaymentUI>().apply {
                item.cardItems.forEach { paymentUI ->
                    val getUpiPartnerData = viewModel.getUpiPartner(paymentUI.ppid)
                    // When getUpiPartner returns null, the lookup key is null, so that item is
                    // kept only if the map has a null key.
                    if (installedApps.containsKey(getUpiPartnerData?.payWithApp)) {
                        add(paymentUI)
                    }
                }
            }

            // The event counts every match, not just the ones shown: six installed apps report a
            // count of 6 and six names, while the list shows four.
            if (filteredItems.isNotEmpty()) {
                val installedCount = filteredItems.size
                val installedUpiNames = filteredItems.map { upi -> upi.title }
                val attributes = UpiAppsDetectedEventAttributes(
                    installedUpiCount = installedCount,
                    installedUpiNames = installedUpiNames
                )
                Analytics.trackEvent(
                    UpiAppsDetectedEvent(attributes),
                    binding.root.context
                )
            }

            adapter.submitList(filteredItems.take(SPAN_COUNT_SMALL).toMutableList())
            binding.loaderView.visibility = View.GONE

            // With no installed matches, the list is empty and the title is hidden as well.
            if (filteredItems.isNotEmpty()) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }
        }
    }

    /** Shows loading UI state */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
    }

    /**
     * Handles error state with appropriate UI changes
     */
    private fun showError() {
        binding.loaderView.visibility = View.VISIBLE
    }
}
