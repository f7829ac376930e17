/*
 * Renders a mixed list in a RecyclerView, choosing a view type from each item's class.
 * TestSeriesAnalysisCardData items get an analysis card holder, and any other item gets an empty
 * holder. Diffing between submitted lists is delegated to the diff callback.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.testseries.viewholder.TestSeriesAnalysisCardViewHolder
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisCardData
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TestSeriesAnalysisDataItemAdapter()
    : ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesAnalysisDataItemAdapterDiffCallback()) {

    companion object {
        const val EMPTY_VIEW = 0
        const val TEST_SERIES_ANALYSIS_CARD = 1
    }

    /**
     * The super call's result is discarded; the type depends only on the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is TestSeriesAnalysisCardData -> TEST_SERIES_ANALYSIS_CARD
            else -> EMPTY_VIEW
        }
    }

    /**
     * Only card holders are bound. Empty holders get no data. The cast holds because view type 1
     * is assigned only to card data items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        when (holder) {
            is TestSeriesAnalysisCardViewHolder -> {
                holder.bind(currentItem as TestSeriesAnalysisCardData)
            }
        }
    }

    /**
     * Any unknown view type, including 0, falls back to the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TEST_SERIES_ANALYSIS_CARD -> {
                TestSeriesAnalysisCardViewHolder.create(inflater, parent)
            }
            else -> {
                EmptyItemViewHolder.create(parent)
            }
        }
    }

    /**
     * Widened to public so that callers outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
