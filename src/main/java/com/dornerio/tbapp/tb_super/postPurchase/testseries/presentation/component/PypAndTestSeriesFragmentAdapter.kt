/*
 * Provides the view types for a RecyclerView list of test series, view-all entries and Target
 * items, and diffs each submitted list with TestAdapterDiffUtil. updateItems adds a new page of
 * items to what is already shown. getItemViewType turns each item's class into a layout id,
 * onCreateViewHolder turns that id back into a holder, and onBindViewHolder casts the item to
 * match the holder. The three constructor values are passed unchanged to every test series and
 * trending-exam bind.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.viewall.ViewAllViewHolder
import app.masterclass.viewholder.ViewMoreViewHolder
import app.pyp.TrendingExamsViewHolder
import mappers.PopularTestSeriesMapper
import app.testseries.ui.PopularTestSeriesViewHolder
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.TestAdapterDiffUtil
import com.dornerio.tbapp.ui.R

internal class PypAndTestSeriesFragmentAdapter(
    private var isSuper: Boolean = false,
    private var goalId: String? = null,
    private var goalTitle: String? = null
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestAdapterDiffUtil()) {

    /**
     * Works on a copy because currentList cannot be changed directly, and submitList diffs the
     * copy against the old list. For example, current [A, B, V] with page [C] becomes [A, B, C,
     * V], while an empty page turns it into [A, B].
     */
    fun updateItems(list: List<Any>) {
        val currentItems = currentList.toMutableList()
        // The view-all entry is moved behind the newly added items
        val viewAll = currentItems.find { it is ViewAllModel }
        viewAll?.let { currentItems.remove(it) }
        currentItems.addAll(list)
        // The view-all entry is re-added only when the new page is non-empty; an empty page leaves
        // it removed. If none existed, nothing is appended.
        if (list.isNotEmpty() && viewAll != null) {
            currentItems.add(viewAll)
        }
        submitList(currentItems)
    }

    /**
     * Layout resource ids serve as view types. An item of any other class gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TestSeries -> PopularTestSeriesViewHolder.getLayoutId()
            is ViewAllModel -> ViewAllViewHolder.FACTORY.getLayoutRes()
            is Target -> R.layout.layout_pyp_trending_exams_item
            else -> 0
        }
    }

    /**
     * Each cast is valid only because the holder was created from the view type that
     * getItemViewType derived from the class of this same item. TestSeries items go through
     * PopularTestSeriesMapper before binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopularTestSeriesViewHolder -> {
                PopularTestSeriesMapper.map(getItem(position) as TestSeries).let {
                    holder.bind(it,isSuper,goalId,goalTitle)
                }
            }

            is ViewAllViewHolder -> holder.bind(getItem(position) as ViewAllModel)

            is TrendingExamsViewHolder -> holder.bind(getItem(position) as Target,isSuper,goalId,goalTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 and any id that matches no branch fall to ViewMoreViewHolder, which
        // onBindViewHolder has no branch for. If a factory yields null, the trailing !! throws
        // NullPointerException.
        return LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                PopularTestSeriesViewHolder.getLayoutId() -> {
                    PopularTestSeriesViewHolder.create(inflater, parent)
                }
                ViewAllViewHolder.FACTORY.getLayoutRes() -> {
                    ViewAllViewHolder.FACTORY.create(inflater, parent)
                }
                TrendingExamsViewHolder.getLayoutRes() -> {
                    TrendingExamsViewHolder.Companion().create(parent.context, inflater, parent)
                }
                else -> {
                    ViewMoreViewHolder.Companion().create(parent.context, inflater, parent)
                }
            }
        }!!
    }
}
