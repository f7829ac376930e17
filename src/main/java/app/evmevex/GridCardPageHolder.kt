/*
 * Holds one page of the pager: a three-column grid listing the cards of a single batch. Each bind
 * builds a fresh GridPageAdapter and wires it and a GridLayoutManager into the inner RecyclerView.
 * It then submits the sub-list that the page position picks out of the batch data.
 */
package app.evmevex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.study.databinding.ScrollListBinding
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData

class GridCardPageHolder(
    private val binding: ScrollListBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: GridPageAdapter? = null

    /**
     * position is the page index in the outer adapter and selects data.data[position], whose
     * element must be an ArrayList or the cast throws.
     */
    fun bind(data: ViewPagerGridParentData.BatchObject, position: Int,listener: GroupHolder?) {
        adapter = GridPageAdapter(fragmentManager,listener)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context,3)
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@GridCardPageHolder.adapter
            // With the item animator removed, list changes apply without item transitions.
            itemAnimator = null
        }
        adapter?.apply {
        submitList(data.data[position] as ArrayList<*>)
        }
    }

    companion object Factory {
        @LayoutRes
        val layoutId = R.layout.item_grid_card_page

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager
        ): GridCardPageHolder {
            // attachToParent is false because RecyclerView adds the holder's view to the parent
            // itself.
            val binding = DataBindingUtil.inflate<ScrollListBinding>(
                inflater,
                layoutId,
                viewGroup,
                false
            )
            return GridCardPageHolder(binding, fragmentManager)
        }
    }

}
