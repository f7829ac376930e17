/*
 * Shows Details items in a RecyclerView with one row type, CuttingEdgeTechnologyViewHolder. The
 * view type from getItemViewType selects the holder in onCreateViewHolder, and onBindViewHolder
 * passes each item to that holder's bind. ListAdapter uses CalveDexTechTaughtDiffCallBack to work
 * out changes when a new list is submitted.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.course.Details
import com.dornerio.tbapp.select.velviRa.adapters.CalveDexTechTaughtDiffCallBack
import app.select.viewholders2.CuttingEdgeTechnologyViewHolder

class CalveDexTechTaughtAdapter(val context: Context) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CalveDexTechTaughtDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        return when (getItem(position)) {
            is Details -> CuttingEdgeTechnologyViewHolder.layoutRes
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CuttingEdgeTechnologyViewHolder)
            // The cast holds because this holder type is only created for the view type that
            // getItemViewType gives to Details items.
            holder.bind(item as Details)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CuttingEdgeTechnologyViewHolder.layoutRes -> CuttingEdgeTechnologyViewHolder.create(
                inflater,
                parent
            )
            else -> null
        }!!
    }
}
