/*
 * Holds one module-list row as a RecyclerView.ViewHolder built on the root of its
 * ModuleListItemBinding. It also keeps the Context it was given.
 */
package com.dornerio.tbapp.android.modulelist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.ui.activities.xScreen.ScreenCallback
import com.dornerio.tbapp.databinding.ModuleListItemBinding

class ModuleListViewHolder(var context: Context, val binding: ModuleListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(
        viewModel: PurchasedModuleListViewModel,
        x: ScreenCallback
    ) {
    }
}
