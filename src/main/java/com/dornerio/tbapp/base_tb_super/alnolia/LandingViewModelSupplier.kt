/*
 * Casts whatever the producer returns to ViewModelStoreOwner when called, and throws on null or on
 * a value of another type.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.ViewModelStoreOwner

private class LandingViewModelSupplier(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        @Suppress("UNCHECKED_CAST")
        return ownerProducer() as ViewModelStoreOwner
    }
}
