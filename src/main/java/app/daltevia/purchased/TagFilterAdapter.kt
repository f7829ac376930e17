/*
 * Shows a list of TagStats as filter tags. Each tag is bound to the GalraVelCourseViewModel as its
 * click listener, together with the type string fixed at construction, and
 * SuperFilterAdapterDIffUtil decides which items are the same.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GalraVelCourseViewModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.SuperFilterAdapterDIffUtil

class TagFilterAdapter(
    private val clickListener: GalraVelCourseViewModel,
    private val type: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(SuperFilterAdapterDIffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // A TagStats item maps to the FilterTagViewHolder layout id and any other item gets 0; a
        // negative position falls back to the default view type.
        return if (position >= 0) {
            when (val item = getItem(position)) {
                is TagStats -> {
                    FilterTagViewHolder.layoutRes
                }
                else -> 0
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is FilterTagViewHolder -> {
                // The same type string is passed unchanged to every tag.
                holder.bindItem(item as TagStats, clickListener, type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val viewHolder = when (viewType) {
            FilterTagViewHolder.layoutRes -> {
                FilterTagViewHolder.Companion().create(layoutInflater, parent)

            }
            else -> null
        }
        // Only the FilterTagViewHolder layout produces a holder, so a view type of 0 from a
        // non-TagStats item makes this throw; the list must hold only TagStats.
        return viewHolder!!
    }
}
