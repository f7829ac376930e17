/*
 * Hosts a tabbed pager of subject grids, with pages from a ViewPagerGridAdapter and a TabLayout
 * tracking which page is shown. bind keeps one adapter per holder, re-attaches the tab mediator
 * and hides the tabs when there is at most one batch. It then submits the list of batches. The
 * optional elevation argument changes the card's shadow only when it is given.
 */
package app.evmevex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.study.databinding.CoursesTabsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData

class ViewPagerGridParentHolder(
    private var binding: CoursesTabsBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind and then kept, so the listener passed to that first bind stays in
     * use for later binds of this holder.
     */
    private var adapter: ViewPagerGridAdapter? = null

    private var mediator: TabLayoutMediator? = null

    fun bind(data: ViewPagerGridParentData,batchVisibility:Float?=null,listener: GroupHolder?) {
        if (adapter == null) {
            adapter = ViewPagerGridAdapter(fragmentManager,listener)
        }
        // A null batchVisibility leaves the current elevation as it is, including any value set by
        // an earlier bind.
        batchVisibility?.let { binding.rootCard.cardElevation = it }
        binding.viewPager.apply {
            setAdapter(this@ViewPagerGridParentHolder.adapter)
            // Keeps one page on each side of the current page built ahead of time.
            offscreenPageLimit = 1
            clipToPadding = false
        }
        // The previous mediator is detached and a new one attached on every bind; tabs get no
        // text and only mirror the pager pages.
        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            ){ tab: TabLayout.Tab, position: Int ->

        }.also { it.attach() }
        // With a batchCount of 1 or less the tab row is GONE; with 3 batches it is shown.
        if(data.batchCount > 1){
            binding.tabLayout.visibility = View.VISIBLE
        }else{
            binding.tabLayout.visibility = View.GONE
        }
        // The batches must be an ArrayList or the cast throws. The list is submitted after the
        // mediator is attached, so the tabs follow the new pages.
        adapter?.submitList(data.subjectsBatch as ArrayList<*>)
    }


    companion object Factory {
        @LayoutRes
        val layoutId = R.layout.item_view_pager_grid_parent

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager
        ): ViewPagerGridParentHolder {
            val binding = DataBindingUtil.inflate<CoursesTabsBinding>(
                inflater,
                layoutId,
                viewGroup,
                false
            )
            return ViewPagerGridParentHolder(binding, fragmentManager)
        }
    }
}
