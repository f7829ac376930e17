package com.dornerio.tbapp.mivivo.livePanel.fragments.attemptedLiveTests

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/** Rows of the attempted live tests: a test is the same row when its id matches; other rows by equality. */
class AttemptedLiveTestsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is TestSeriesSectionTest && newItem is TestSeriesSectionTest) oldItem.id == newItem.id
        else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
