package com.dornerio.tbapp.doubt.globalFilters.chapter

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.dnd.DoubtChapterItem

/** Diff rules for a subject's chapter list in the global filter: a chapter by its id. */
class DoubtChapterDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is DoubtChapterItem && newItem is DoubtChapterItem) oldItem.Id == newItem.Id else oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
