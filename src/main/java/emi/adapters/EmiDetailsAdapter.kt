/*
 * Lists instalment rows in a RecyclerView. Each item's class picks a layout id that doubles as the
 * view type, and the holder created for that id binds the item.
 */
package emi.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.allPayments.adapter.EmiDetailsDiffCallback
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.select.R

class EmiDetailsAdapter(
    val context: Context,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(EmiDetailsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any other item gets type 0, which onCreateViewHolder has no case for, so its null result
        // meets !! and throws.
        return when (getItem(position)) {
            is Instalment -> R.layout.emi_detail_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is EmiDetailViewHolder ->{
                // The cast holds because only Instalment items map to the type that creates this
                // holder.
                holder.bind(getItem(position) as Instalment)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType){
            R.layout.emi_detail_item -> {
                EmiDetailViewHolder.create(
                    layoutInflater,
                    parent,
                )
            }
            else -> null
        }!!
    }


}
