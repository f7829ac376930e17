/*
 * Produces the ViewModelStore of a lazily resolved owner, deferring the owner lookup until the
 * store is requested.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LandingViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
