/*
 * Displays PaymentUI items through PaymentPartnerViewHolder, and PaymentUiDiffUtil decides what
 * changed between submitted lists. Every holder is built with the viewModel, paymentUiType and
 * lifecycleOwner given to the adapter, and binding passes it only the item at its position.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.dornerio.tbapp.allPayments.adapter.PaymentUiDiffUtil
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.models.payment.PaymentUI

class PaymentUiAdapter(
    val viewModel: AllPaymentsViewModel,
    val paymentUiType: String,
    val lifecycleOwner: LifecycleOwner
) : ListAdapter<Any, PaymentPartnerViewHolder>(PaymentUiDiffUtil()) {
    override fun onBindViewHolder(holder: PaymentPartnerViewHolder, position: Int) {
        val currentItem = getItem(position)
        (holder as PaymentPartnerViewHolder).bind(currentItem as PaymentUI)
    }

    /**
     * There is a single holder type, so viewType is not consulted here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentPartnerViewHolder {
        return PaymentPartnerViewHolder.create(
            LayoutInflater.from(parent.context), parent, viewModel, paymentUiType, lifecycleOwner
        )
    }
}
