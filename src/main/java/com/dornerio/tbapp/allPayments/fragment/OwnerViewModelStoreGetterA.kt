/*
 * Returns the ViewModelStore of the owner resolved from the lazy, looked up on each call rather
 * than at construction.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.ViewModelStore
import viewmodels.FragmentViewModelLazy

class OwnerViewModelStoreGetterA : () -> ViewModelStore {
    private val ownerLazy: Lazy<*>

    constructor(ownerLazy: Lazy<*>) {
        this.ownerLazy = ownerLazy
    }
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazy.ownerOf(ownerLazy as Lazy<androidx.lifecycle.ViewModelStoreOwner>).viewModelStore
    }
}
