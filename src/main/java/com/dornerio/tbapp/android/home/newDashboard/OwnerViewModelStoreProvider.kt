/*
 * Returns the lazily resolved owner's ViewModelStore; the Lazy caches the owner after its first
 * read.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
