package com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the live panel's category strip: categories are the same item by id and unchanged while
 * their name, counts and check state are; the strip's one other item, the "more" chip, is the same
 * as any other non-category item.
 */
class HorizontalRVDiffCallback : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Category && newItem is Category) oldItem._id == newItem._id
        else oldItem !is Category && newItem !is Category

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Category && newItem is Category)
            oldItem.name == newItem.name && oldItem.isChecked == newItem.isChecked &&
                oldItem.testCount == newItem.testCount && oldItem.quizCount == newItem.quizCount
        else oldItem !is Category && newItem !is Category
}
