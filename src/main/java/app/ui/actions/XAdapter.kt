/*
 * Adapter over a list of any item type, diffed with XDiffCallback, that renders items through
 * XViewHolder with the shared action handler. Every position reports x_item_one as its view type.
 * onCreateViewHolder therefore always inflates that layout, and the non-null assertion on its
 * return holds. onBindViewHolder treats each item as an X.
 */
package app.ui.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ItemClickBindingBase
import com.dornerio.tbapp.base.xScreen.XDiffCallback
import com.dornerio.tbapp.models.misc.X
import com.dornerio.tbapp.ui.R

class XAdapter(private val context: Context, private val viewModel: ItemActionHandler) : ListAdapter<Any, RecyclerView.ViewHolder>(XDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val feedItem = getItem(position)

        // Both branches give the same layout, so non-X items get the same view type as X items.
        return when (feedItem) {
            is X -> {
                R.layout.x_item_one
            }
            else -> {
                R.layout.x_item_one
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is XViewHolder) {
            holder.bind(viewModel, item as X)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: XViewHolder? = null

        val inflater = LayoutInflater.from(parent.context)

        // The view type is the layout resource id itself, so it also names the layout to inflate.
        if (viewType == R.layout.x_item_one) {
            val binding = DataBindingUtil.inflate<ItemClickBindingBase>(inflater, R.layout.x_item_one, parent, false)
            holder = XViewHolder(context, binding)
        }

        return holder!!
    }
}
