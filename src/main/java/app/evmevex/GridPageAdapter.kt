/*
 * Feeds the grid inside one pager page, creating a bordered card holder for each
 * GridCardWithBorderData item. Each holder receives its item, its position and the optional group
 * listener. Items are diffed through ViewPagerGridDataDiffCallback whenever a new list is
 * submitted.
 */
package app.evmevex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_study_module.ui.components.subjectGrid.ViewPagerGridDataDiffCallback
import com.dornerio.tbapp.models.galveVan.components.subject.GridCardWithBorderData

class GridPageAdapter(
    private val fragmentManager: FragmentManager,
    private val listener: GroupHolder?
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ViewPagerGridDataDiffCallback()) {

    /**
     * Any other item type yields view type 0, which onCreateViewHolder has no branch for, so only
     * card items can be shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is GridCardWithBorderData -> GridCardWithBorderViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a bordered card holder is left unbound.
        val item = getItem(position)
        when (holder) {
            is GridCardWithBorderViewHolder -> holder.bind(item as GridCardWithBorderData,position,listener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unmatched view type becomes null and the !! throws.
        return when (viewType) {
            GridCardWithBorderViewHolder.layoutRes -> GridCardWithBorderViewHolder.Companion().create(
                inflater,
                parent,
                fragmentManager
            )

            else -> null
        }!!
    }

}
