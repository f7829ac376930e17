/*
 * Lists course pointer items as key-highlight rows: each position's view type is the highlight
 * layout id, and every holder is created and bound as a KeyHighlightsViewHolder.
 */
package com.dornerio.tbapp.select.velviRa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.select.viewholders2.KeyHighlightsViewHolder
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem

class SkillCoursePointersAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(CourseDetailPointerDataDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val dataItem = getItem(position)

        // This stays 0 for any item that is not a CourseDetailPointerItem, so only those items get
        // the highlight layout id as their view type.
        var layoutId = 0
        when (dataItem) {
            is CourseDetailPointerItem -> {
                layoutId = KeyHighlightsViewHolder.factory.layoutId
            }
        }
        return layoutId
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        (holder as KeyHighlightsViewHolder).bind(data as CourseDetailPointerItem)
    }

    /**
     * viewType is not consulted; one holder kind is built for every position, so only
     * CourseDetailPointerItem entries can be bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return KeyHighlightsViewHolder.factory.create(layoutInflater, parent)
    }
}
