/*
 * Lists ZoomTestContentData items, using the holder's zoomLayoutId as the view type and binding
 * each item with the click listener and its position. Only that view type gets a holder.
 */
package zoomtest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDataDiffCallback

class ZoomTestContentAdapter(private val clickListener: ZoomTestClickListener): ListAdapter<Any, RecyclerView.ViewHolder>(ZoomTestContentDataDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ZoomTestContentData -> ZoomTestViewHolder.zoomLayoutId
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders of any other type are skipped, although onCreateViewHolder never makes one.
        if (holder is ZoomTestViewHolder) {
            holder.bind(item as ZoomTestContentData, clickListener, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other type, such as 0 for an item that is not ZoomTestContentData, ends at the !!
        // and throws a NullPointerException.
        return when(viewType) {
            ZoomTestViewHolder.zoomLayoutId -> ZoomTestViewHolder.create(inflater, parent)
            else -> {
                null
            }
        }!!
    }
}
