/*
 * Backs a list of mixed PaymentUI and MorePaymentPartnerUI items, diffed by PaymentUiDiffUtil,
 * choosing among five view holders. getItemViewType derives a code from paymentUIType, uiLayout
 * and the item's class; onCreateViewHolder maps that code to a holder factory; onBindViewHolder
 * picks a holder by its class and casts the item to match. The type and layout are fixed at
 * construction, so a different layout needs a new adapter.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.allPayments.adapter.PaymentUiDiffUtil
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.models.payment.MorePaymentPartnerUI
import com.dornerio.tbapp.models.payment.PaymentUI

class PaymentPartnerAdapter(val viewModel: AllPaymentsViewModel, val paymentUIType : String, val uiLayout: String, val lifecycleOwner: LifecycleOwner) :
    ListAdapter<Any, RecyclerView.ViewHolder>(PaymentUiDiffUtil()) {

    // View types: 1 partner thumb, 2 partner row, 3 more partners, 4 view more row, 5 share payment
    override fun getItemViewType(position: Int): Int {
        // "sharePayment" gives code 5 at every position, and SharePaymentViewHolder binds the item
        // as PaymentUI, so such lists must hold only PaymentUI items.
        return if ("sharePayment" == paymentUIType) 5
        else if (getItem(position) is PaymentUI) {
            // Only uiLayout "vertical" gives row codes 2 and 4. "thumb" or any other value gives 1
            // or 3; for example, a PaymentUI with "grid" gets 1.
            if (uiLayout != "thumb" && uiLayout == "vertical") 2
            else 1
        } else {
            if (uiLayout != "thumb" && uiLayout == "vertical") 4
            else 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast throws ClassCastException if the item's class does not fit the holder chosen
        // for its view type.
        if (holder is PaymentPartnerThumbViewHolder) {
            holder.bind(item as PaymentUI)
        } else if (holder is PaymentPartnerViewHolder2) {
            holder.bindPaymentUI(item as PaymentUI)
        } else if(holder is ViewMorePaymentViewHolder){
            holder.bind(item as MorePaymentPartnerUI)
        } else if (holder is MorePaymentPartnerViewHolder) {
           holder.bind(item as MorePaymentPartnerUI)
        } else if (holder is SharePaymentViewHolder) {
            holder.bind(item as PaymentUI)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                PaymentPartnerViewHolder2.create(LayoutInflater.from(parent.context), parent, viewModel, paymentUIType, lifecycleOwner)
            }
            1 -> {
                PaymentPartnerThumbViewHolder.create(LayoutInflater.from(parent.context), parent, viewModel, paymentUIType)
            }
            4 -> {
                ViewMorePaymentViewHolder.create(LayoutInflater.from(parent.context), parent, viewModel, paymentUIType)
            }
            5 -> {
                SharePaymentViewHolder.create(LayoutInflater.from(parent.context), parent, viewModel, paymentUIType, lifecycleOwner)
            }
            else -> {
                MorePaymentPartnerViewHolder.create(LayoutInflater.from(parent.context), parent, viewModel, paymentUIType)
            }
        }
    }

    companion object
}
