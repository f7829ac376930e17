package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category

/**
 * Exams are the same item by id; their contents are compared by name and selection.
 */
class ExamFilterDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Category && newItem is Category) oldItem._id == newItem._id else oldItem === newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Category && newItem is Category)
            oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        else oldItem === newItem
}
