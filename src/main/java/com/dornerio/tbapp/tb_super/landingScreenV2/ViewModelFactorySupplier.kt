/*
 * Supplies a ViewModelProvider.Factory for a lazily resolved owner. The owner is read only when
 * the supplier is invoked, so the Lazy stays unresolved until a factory is needed.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment is used only as the fallback factory source.
 */
class ViewModelFactorySupplier(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, otherwise use the fragment's
        val storeOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
