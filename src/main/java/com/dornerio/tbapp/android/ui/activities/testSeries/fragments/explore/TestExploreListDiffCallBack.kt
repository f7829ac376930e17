package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the test series explore list, whose items are of many types: an item is the same, and
 * unchanged, when it equals the old one.
 */
class TestExploreListDiffCallBack : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
