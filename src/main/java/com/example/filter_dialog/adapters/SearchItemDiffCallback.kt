package com.example.filter_dialog.adapters

import androidx.recyclerview.widget.DiffUtil
import com.example.filter_dialog.models.FilterItem

/** The filter sheet's option rows: one row per option id; a changed selection, count or search text redraws it. */
class SearchItemDiffCallback : DiffUtil.ItemCallback<FilterItem>() {
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean = oldItem._id == newItem._id

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean = oldItem == newItem
}
