/*
 * Shows exam filter entries in a RecyclerView, diffing submitted lists with
 * ExamFilterDiffCallback. Items are untyped, so Category entries get the category layout id as
 * their view type, onCreateViewHolder builds an ExamCategoryViewHolder for that id, and
 * onBindViewHolder casts the item back to Category.
 */
package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.mivivo_module.R

class ExamFilterAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ExamFilterDiffCallback()) {

    /**
     * Using the layout resource id as the view type keeps it unique and lets onCreateViewHolder
     * match on the same constant.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Category) {
            R.layout.exam_category_filter_item
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        when (holder) {
            is ExamCategoryViewHolder -> holder.bind(item as Category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.exam_category_filter_item -> ExamCategoryViewHolder.create(inflater, parent)
            else -> null
        }!!
    }
}
