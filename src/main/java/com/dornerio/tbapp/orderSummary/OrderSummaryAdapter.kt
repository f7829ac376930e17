/*
 * Shows a mixed list of order-summary items in a RecyclerView, picking a row kind from the runtime
 * class of each item. getItemViewType turns the class into a code, onCreateViewHolder turns the
 * code into a holder, and onBindViewHolder casts the item back to the class that holder expects.
 * All three when blocks must stay in step, so a new item class needs a code, a holder and a bind
 * branch. An unmatched item gets code 0 and an empty row, which the bind step leaves alone.
 */
package com.dornerio.tbapp.orderSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.belnonix.InstallmentPlanViewHolder
import com.dornerio.tbapp.draveTo.DraveToDiffCallback
import com.dornerio.tbapp.models.payment.valbeMexEMI.EmiDataInTransaction
import com.dornerio.tbapp.models.payment.orderSummary.OrderConcern
import com.dornerio.tbapp.models.payment.orderSummary.OrderDetails
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class OrderSummaryAdapter: ListAdapter<Any, RecyclerView.ViewHolder>(DraveToDiffCallback()) {

    companion object {}

    // View types per item class; 0 falls back to an empty item
    override fun getItemViewType(position: Int): Int {
        // The base result is discarded, and the type comes only from the when below.
        super.getItemViewType(position)
        return when(getItem(position)) {
            is OrderDetails -> 1001
            is EmiDataInTransaction -> 1002
            is OrderConcern -> 1003
            is StudentDeliveryAddress -> 1004
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is OrderSummaryViewHolder -> {
                (item as OrderDetails).let {
                    holder.bindOrderSummary(it) {
                        // Toggles expansion on the item itself, then rebinds only this row at its
                        // current adapter position.
                        it.isExpanded = !it.isExpanded
                        // This is read at click time instead of using the captured position,
                        // because the row may have moved since binding. NO_POSITION means the row
                        // has no current position, for example after it was removed.
                        val currentPosition = holder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
                    }
                }
            }
            is OrderConcernViewHolder -> {
                holder.bind(item as OrderConcern)
            }
            is InstallmentPlanViewHolder -> {
                holder.bind(item as EmiDataInTransaction)
            }
            is AddressDetailsViewHolder -> {
                holder.bind(item as StudentDeliveryAddress)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            1001 -> {
                OrderSummaryViewHolder.create(inflater, parent)
            }
            1002 -> {
                InstallmentPlanViewHolder.Companion.create(parent)
            }
            1003 -> {
                OrderConcernViewHolder.companion.create(inflater, parent)
            }
            1004 -> {
                AddressDetailsViewHolder.companion.create(parent)
            }
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
