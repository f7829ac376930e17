/*
 * Calls the wrapped producer anew on every invoke, so no owner is cached here.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
