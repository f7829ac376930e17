package com.dornerio.tbapp.doubt.similarDoubts

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.viewType.HeadingItemViewType

/**
 * Diff of the similar-doubts list (doubts, saved questions and headings): doubts and questions are
 * the same row when their ids match, headings when their titles match; contents compare by equality.
 */
class SimilarDoubtsDiffcallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is DoubtItemViewType && newItem is DoubtItemViewType -> oldItem.id == newItem.id
        oldItem is SavedQuestionListData && newItem is SavedQuestionListData -> oldItem.id == newItem.id
        oldItem is HeadingItemViewType && newItem is HeadingItemViewType -> oldItem.title == newItem.title
        else -> false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
