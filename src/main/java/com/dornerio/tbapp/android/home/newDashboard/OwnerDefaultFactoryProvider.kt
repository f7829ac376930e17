/*
 * Chooses the ViewModel factory for an owner-scoped request: the owner's default factory when it
 * offers one, else the fragment's default factory.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value runs the Lazy initializer on first use.
        val storeOwner = owner.value
        val resolvedFactory =
            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null
        // For example, an owner that is only a ViewModelStoreOwner leaves resolvedFactory null, so
        // the fragment's factory is returned.
        return resolvedFactory ?: fragment.defaultViewModelProviderFactory
    }
}
