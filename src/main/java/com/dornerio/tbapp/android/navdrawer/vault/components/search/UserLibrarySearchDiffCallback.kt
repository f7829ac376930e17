package com.dornerio.tbapp.android.navdrawer.vault.components.search

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** The library search's rows (titles, saved items, questions, notes, articles): equal rows are the same row. */
class UserLibrarySearchDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
