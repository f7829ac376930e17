package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

/**
 * Diff rules for the lesson screen's rows: a module row is the same item as another of the same
 * type with the same id; any other row only as the same object. Contents compare by equality.
 */
class LessonsExploreDiffCallBack : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is ModuleItemViewType && newItem is ModuleItemViewType) {
            return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        }
        return oldItem === newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
