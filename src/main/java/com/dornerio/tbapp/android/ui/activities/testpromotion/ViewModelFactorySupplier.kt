/*
 * Returns a ViewModelProvider.Factory on demand. It prefers the default factory of the owner
 * reached through ownerOf from lazy.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ownerOf

public class ViewModelFactorySupplier(
    @JvmField val fragment: Fragment,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // If that owner lacks HasDefaultViewModelProviderFactory, the fragment's own default
        // factory is returned instead. The owner is resolved on every invoke, not at construction.
        return ((lazy.ownerOf() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory)
    }
}
