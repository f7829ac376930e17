/*
 * Shows a list of Emi items in a RecyclerView, and EmiDetailsDiffCallback works out what changed
 * when a new list is submitted. The view type is the item's layout resource id. onCreateViewHolder
 * uses that same id to pick EmiViewHolder, and onBindViewHolder then hands each Emi and the shared
 * viewModel to its holder.
 */
package app.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emi.access.EmiAccessSharedViewModel
import com.dornerio.tbapp.allPayments.adapter.EmiDetailsDiffCallback
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.payment.R

class EmiDetailsAdapter(
    val context: Context,
    val viewModel: EmiAccessSharedViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(EmiDetailsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The layout id serves as the view type, so one value names both the layout and the holder
        // kind chosen in onCreateViewHolder.
        return when (getItem(position)) {
            is Emi -> R.layout.pay_in_parts_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Only EmiViewHolder instances are bound; the cast assumes the item at this position is an
        // Emi.
        if (holder is EmiViewHolder) {
            holder.bind(
                currentItem as Emi,
                viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                R.layout.pay_in_parts_item -> EmiViewHolder.create(this, parent)
                else -> null
            }!!
        }
    }

    /**
     * Widened to public so code outside the adapter can read an item by its position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
