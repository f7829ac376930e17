package com.dornerio.tbapp.pyp_submodule.pyp_search.diffcallback

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.model.common.Target

/**
 * Tells apart the exams of the previous-year-paper search: the same exam is the same id.
 */
class PreviousyearPaperSearchExamDiffcallBack : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Target && newItem is Target) oldItem._id == newItem._id else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
