package com.dornerio.tbapp.select.testbookSelect.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the value of [provider] to a [ViewModelStoreOwner].
 */
internal class OwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the provided value is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
