package com.example.filter_dialog.adapters

import androidx.recyclerview.widget.DiffUtil
import com.example.filter_dialog.models.CategoryItem

/** The filter sheet's category rows: one row per category id; a changed selection or info redraws it. */
class CategoryItemDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean = oldItem == newItem
}
