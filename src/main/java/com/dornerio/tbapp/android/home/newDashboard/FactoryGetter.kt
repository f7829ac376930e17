/*
 * Picks the view model factory. It uses the lazy owner's default factory when the owner provides
 * one, and otherwise the fragment's own default factory.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryGetter(
    val `$this_viewModels`: Fragment,
    val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = `$ownerProducer`.value
        val factory: ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Example: an owner that is only a ViewModelStoreOwner yields null above, so the
        // fragment's default factory is returned.
        return factory
            ?: `$this_viewModels`.defaultViewModelProviderFactory
    }
}
