/*
 * Wraps an inflated RecyclerBaseBinding whose RecyclerView shows one row's sections side by side
 * through a nested SectionAdapter. create inflates section_horizontal_rv_item without attaching it
 * to the parent. bind fills the nested list from a SectionListData and then smooth scrolls to that
 * item's scrollToPosition.
 */
package sectionselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.tests.leaderboard.SectionListData
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData

import testseries.databinding.RecyclerBaseBinding

class SectionViewHolder(val context: Context, private val binding: RecyclerBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private val ITEM_LAYOUT = R.layout.section_horizontal_rv_item
        val layoutRes get() = ITEM_LAYOUT

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): SectionViewHolder {

            val binding = DataBindingUtil.inflate<RecyclerBaseBinding>(
                inflater,
                layoutRes,
                parent,
                false
            )
            return SectionViewHolder(context, binding)
        }
    }

    // Created lazily on the first bind, then reused for later binds
    private var sectionAdapter: SectionAdapter? = null

    /**
     * The adapter and layout manager are installed only on the first bind and reused after that,
     * so the click listener passed to later binds is ignored.
     */
    fun bind(item: SectionListData, sectionClickListener: SectionClickListener) {
        if (sectionAdapter == null) {
            sectionAdapter = SectionAdapter(context, sectionClickListener)

            binding.recyclerView.layoutManager =
                SmoothScrollLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            binding.recyclerView.adapter = sectionAdapter
            // The cast requires item.sections to be an ArrayList; any other list type throws
            // ClassCastException.
            sectionAdapter?.submitList(item.sections as ArrayList<SectionData>)
        } else {
            sectionAdapter?.submitList(item.sections as ArrayList<SectionData>)
            // Forces every row to rebind, on top of the diffed update from submitList.
            sectionAdapter?.notifyDataSetChanged()
        }
        // This cast holds because the first bind installs a SmoothScrollLayoutManager and nothing
        // here replaces it.
        val manager = binding.recyclerView.layoutManager as SmoothScrollLayoutManager
        manager.smoothScrollToPosition(
            binding.recyclerView,
            null,
            item.scrollToPosition
        )
    }
}
