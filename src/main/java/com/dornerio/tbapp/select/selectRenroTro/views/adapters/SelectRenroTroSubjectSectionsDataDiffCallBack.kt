package com.dornerio.tbapp.select.selectRenroTro.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of a curriculum subject's list (its sections and a goal pitch card): an item is the same,
 * and unchanged, when it equals the old one.
 */
class SelectRenroTroSubjectSectionsDataDiffCallBack : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
