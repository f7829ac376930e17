/*
 * Shows a list of TagStats items, each in a GoalsTagViewHolder row that receives the shared
 * GalraVelCourseViewModel and its adapter position. DefaultDiffCallBackForAdapters decides which
 * rows change when a new list is submitted.
 */
package app.daltevia.purchased

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GalraVelCourseViewModel
import com.dornerio.tbapp.base_tb_super.goalsBottomSheet.DefaultDiffCallBackForAdapters
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

class TagStatsAdapter(private val viewModel: GalraVelCourseViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DefaultDiffCallBackForAdapters()) {

    /**
     * Widening getItem to public lets code outside the adapter read items by position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Items that are not TagStats get view type 0, which onCreateViewHolder does not handle,
        // so the list must hold only TagStats.
        return when (getItem(position)) {
            is TagStats -> GoalsTagViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is GoalsTagViewHolder -> {
                // The holder's absoluteAdapterPosition is passed instead of the position
                // parameter.
                holder.bindItem(item as TagStats, viewModel, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            GoalsTagViewHolder.layoutRes -> {
                holder = GoalsTagViewHolder.Companion().create(inflater, parent)
            }
        }
        // For any view type other than the GoalsTagViewHolder layout, holder stays null and !!
        // throws.
        return holder!!
    }
}
