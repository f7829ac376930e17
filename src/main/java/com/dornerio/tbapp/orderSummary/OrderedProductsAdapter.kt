/*
 * Shows the ordered products as a list of Distribution rows, each drawn by DistributionViewHolder.
 * ListAdapter computes list changes through DraveToDiffCallback.
 */
package com.dornerio.tbapp.orderSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.draveTo.DraveToDiffCallback
import com.dornerio.tbapp.models.payment.orderSummary.Distribution
import com.dornerio.tbapp.payment.R

class OrderedProductsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DraveToDiffCallback()) {

    /**
     * The layout resource id doubles as the view type, with 0 for any item that is not a
     * Distribution.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is Distribution -> R.layout.item_order_product
            else -> 0
        }
    }

    /**
     * Only DistributionViewHolder instances are bound; the item is cast to Distribution just for
     * them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is DistributionViewHolder -> {
                holder.bind(item as Distribution)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == R.layout.item_order_product -> DistributionViewHolder.companion.create(
                inflater,
                parent
            )
            else -> null
        }!!
    }
}
