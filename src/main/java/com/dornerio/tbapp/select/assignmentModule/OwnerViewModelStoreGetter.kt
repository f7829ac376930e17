/*
 * Acts as a function that returns the ViewModelStore of an owner supplied lazily.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreGetter(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Each call reads the store, so the owner is only created on first use.
     */
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
