package com.dornerio.tbapp.select.testbookSelect.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Resolves the owner lazily, so the store is looked up only when first needed.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
