/*
 * Supplies the pages of the outer pager, turning each BatchObject item into a GridCardPageHolder
 * that builds its own grid of cards. The fragment manager and listener are passed down unchanged,
 * so the inner grid adapters and their cards receive them.
 */
package app.evmevex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_study_module.ui.components.subjectGrid.ViewPagerGridDataDiffCallback
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData

class ViewPagerGridAdapter(
    private val fragmentManager: FragmentManager,
    private val listener: GroupHolder?
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ViewPagerGridDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ViewPagerGridParentData.BatchObject -> GridCardPageHolder.layoutId
            else -> 0
        }
    }

    /**
     * The adapter position is forwarded to bind, where it indexes the item's own data list. For
     * example, the page at position 2 shows data.data[2] of the third item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is GridCardPageHolder -> holder.bind(item as ViewPagerGridParentData.BatchObject,position,listener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the page layout becomes null and the !! throws.
        return when (viewType) {
            GridCardPageHolder.layoutId -> GridCardPageHolder.create(
                inflater,
                parent,
                fragmentManager
            )

            else -> null
        }!!
    }

}
