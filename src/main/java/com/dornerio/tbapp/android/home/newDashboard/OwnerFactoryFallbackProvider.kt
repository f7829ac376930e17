/*
 * Returns the owner's default ViewModel factory if the owner provides one, otherwise falls back to
 * the fragment's default factory.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryFallbackProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of the Lazy owner runs its initializer; later reads reuse that owner.
        val storeOwner = owner.value
        val resolvedFactory =
            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null
        // A null resolvedFactory, from an owner without HasDefaultViewModelProviderFactory,
        // selects the fragment's default factory.
        return resolvedFactory ?: fragment.defaultViewModelProviderFactory
    }
}
