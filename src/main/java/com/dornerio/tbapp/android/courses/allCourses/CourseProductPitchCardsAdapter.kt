/*
 * Shows course product pitch cards in a RecyclerView, with one view holder type for every row,
 * made by the holder's companion factory, and list changes diffed by
 * CourseProductPitchCardDiffCallback.
 */
package com.dornerio.tbapp.android.courses.allCourses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitch
import app.ui.courses.CourseProductPitchViewHolder

class CourseProductPitchCardsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(CourseProductPitchCardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CourseProductPitchViewHolder.Companion().create(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item in the submitted list must be a CourseProductPitch, because the cast below
        // throws for any other type.
        val item = getItem(position)
        (holder as CourseProductPitchViewHolder).bind(item as CourseProductPitch)
    }
}
