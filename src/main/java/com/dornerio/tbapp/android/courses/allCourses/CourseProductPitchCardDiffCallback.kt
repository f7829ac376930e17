package com.dornerio.tbapp.android.courses.allCourses

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitch

/**
 * Diff for the pitch cards of [CourseProductPitchCardsAdapter]: a card is the same card when its
 * title is; its contents are the same when all of its fields are.
 */
class CourseProductPitchCardDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is CourseProductPitch && newItem is CourseProductPitch) {
            return oldItem.title == newItem.title
        }
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
