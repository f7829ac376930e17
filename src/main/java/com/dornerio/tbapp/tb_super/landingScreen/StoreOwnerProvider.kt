/*
 * Wraps a ViewModelStoreOwner producer and calls it anew on every invocation, without caching the
 * result.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
