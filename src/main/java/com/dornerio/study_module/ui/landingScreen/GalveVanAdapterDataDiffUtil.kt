package com.dornerio.study_module.ui.landingScreen

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Compares the study landing list's items (data classes of many types) by type and by value. */
class GalveVanAdapterDataDiffUtil : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.hashCode() == newItem.hashCode()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
