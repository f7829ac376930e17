/*
 * Lists placement support description items. PlacementSupportDataItem items take
 * PlacementSupportDescListViewHolder.layoutRes as their view type and are bound to that holder.
 * Every other view type gets an EmptyItemViewHolder, so unmatched items produce an empty row
 * instead of an exception.
 */
package course.selling.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.PlacementSupportDescListViewHolder
import com.dornerio.tbapp.models.course.PlacementSupportDataItem
import com.dornerio.tbapp.select.velviRa.adapters.CalveDexCourseCertificateDiffCallBack
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class PlacementSupportAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(CalveDexCourseCertificateDiffCallBack()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Other items get 0. onCreateViewHolder sends 0 to its else branch and an
        // EmptyItemViewHolder, which onBindViewHolder then leaves untouched.
        return when (item) {
            is PlacementSupportDataItem -> {
                PlacementSupportDescListViewHolder.layoutRes
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when(holder) {
            is PlacementSupportDescListViewHolder -> {
                holder.bind(item as PlacementSupportDataItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PlacementSupportDescListViewHolder.layoutRes -> {
                PlacementSupportDescListViewHolder.create(inflater, parent)
            }
            else -> {
                // This branch never returns null, so no !! is needed, unlike a when that ends in
                // null.
                EmptyItemViewHolder.create(parent)
            }
        }
    }
}
