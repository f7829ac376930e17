package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Tells CourseDetailAdapter's rows of the about-the-course list apart: rows of the same kind with
 * equal content are the same row.
 */
class AboutTheCourseDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
