package com.dornerio.tbapp.doubt.globalFilters.search

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.dnd.ChapterOnly
import com.dornerio.tbapp.models.dnd.SubjectOnly

/** Diff rules for the global filter's search results: a subject row by its subject id, a chapter row by its chapter and subject ids. */
class CybeNixSearchDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is SubjectOnly && newItem is SubjectOnly -> oldItem.subjectItem.Id == newItem.subjectItem.Id
        oldItem is ChapterOnly && newItem is ChapterOnly ->
            oldItem.chapterItem.Id == newItem.chapterItem.Id && oldItem.subjectItem.Id == newItem.subjectItem.Id
        else -> oldItem == newItem
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
