package com.dornerio.tbapp.android.courseScreen.overview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of a course overview's rows (CourseOverviewAdapter): rows of any type, the same row when
 * they are the same object, unchanged when equal.
 */
class CourseOverviewDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
