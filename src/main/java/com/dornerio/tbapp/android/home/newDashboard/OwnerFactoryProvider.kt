/*
 * Resolves a ViewModel factory by preferring the owner's default factory and using the fragment's
 * default factory when the owner has none.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is resolved on first access here if not already.
        val storeOwner = owner.value
        val resolvedFactory =
            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null
        // An owner without HasDefaultViewModelProviderFactory gives null above, so
        // fragment.defaultViewModelProviderFactory is used.
        return resolvedFactory ?: fragment.defaultViewModelProviderFactory
    }
}
