/*
 * Lists exam-category supergroups in a RecyclerView, diffing submitted lists with
 * SuperGroupDiffCallback. Each SuperGroup maps to the item_new_examcategories_supergroup layout
 * id, which creates a SuperGroupViewHolder that receives the view model at creation; binding then
 * passes only the item.
 */
package app.pyp2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pyp.PreviousYearPaperViewModel
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.pyp_submodule.SuperGroupDiffCallback
import com.dornerio.tbapp.ui.R

class SuperGroupAdapter(
    private val viewModel: PreviousYearPaperViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(SuperGroupDiffCallback()) {

    /**
     * Redeclared without a modifier so that the protected ListAdapter.getItem becomes public.
     */
    override fun getItem(position: Int): Any = super.getItem(position)

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (getItem(position) is TargetSuperGroupResponse.Data.SuperGroup) R.layout.item_new_examcategories_supergroup
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is SuperGroupViewHolder) {
            holder.bind(data as TargetSuperGroupResponse.Data.SuperGroup)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Any other item gets type 0, which reaches null here, so the !! throws
        // NullPointerException.
        R.layout.item_new_examcategories_supergroup -> SuperGroupViewHolder.factory.create(parent.context, LayoutInflater.from(parent.context), parent, viewModel)
        else -> null
    }!!
}
