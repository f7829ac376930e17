package com.dornerio.tbapp.android.navdrawer.vault.components

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.savedItems.vault.VaultItem

/**
 * Diffs the vault grid's tiles: a tile is the same item when it opens the same type, and unchanged
 * when all its fields are equal.
 */
class VaultGridParentDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is VaultItem && newItem is VaultItem) oldItem.itemType == newItem.itemType else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
