/*
 * Wraps a producer of ViewModelStoreOwner and calls it again on each invoke, keeping no cached
 * result.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import androidx.lifecycle.ViewModelStoreOwner

internal class CastedViewModelProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
