/*
 * Looks up the owner from the lazy holder through FragmentViewModelLazy.ownerOf when called, not
 * when constructed, and returns that owner's ViewModelStore.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.FragmentViewModelLazy

/**
 * Custom class for ViewModelStore supplier lambda
 */
private class OwnerStoreSupplier(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazy.ownerOf(ownerProducer).viewModelStore
    }
}
