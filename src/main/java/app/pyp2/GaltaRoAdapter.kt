/*
 * Lists Target items for previous-year papers in a RecyclerView, diffing submitted lists with
 * GaltaRoDiffCallback. A Target maps to the item_supergroup_targets_data_items layout id as its
 * view type, that id creates a GaltaRoViewHolder, and binding hands the Target to it.
 */
package app.pyp2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.pyp_submodule.enrolledExams.GaltaRoDiffCallback
import com.dornerio.tbapp.ui.R

class GaltaRoAdapter(
    private val viewModel: PreviousYearPaperViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(GaltaRoDiffCallback()) {

    /**
     * Overriding the protected ListAdapter.getItem without a modifier makes it public, so code
     * outside the adapter can read items by position.
     */
    override fun getItem(position: Int): Any = super.getItem(position)

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (getItem(position) is Target) R.layout.item_supergroup_targets_data_items
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is GaltaRoViewHolder) {
            // The cast holds because only Target items produce the type that creates an
            // GaltaRoViewHolder.
            holder.bind(data as Target)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Type 0, given to any non-Target item, reaches null here, so the !! throws
        // NullPointerException.
        R.layout.item_supergroup_targets_data_items -> GaltaRoViewHolder.factory.create(parent.context, LayoutInflater.from(parent.context), parent)
        else -> null
    }!!
}
