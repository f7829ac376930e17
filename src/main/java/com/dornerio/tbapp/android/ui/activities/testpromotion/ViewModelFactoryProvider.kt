/*
 * Picks the ViewModelProvider.Factory used for view-model lookup. It takes the default factory of
 * the owner resolved through ownerOf and falls back to the fragment's default factory.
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

public class ViewModelFactoryProvider(
    @JvmField val fragment: Fragment,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // The fragment's factory is used whenever the resolved owner does not implement
        // HasDefaultViewModelProviderFactory. The owner is resolved again on every invoke, not at
        // construction.
        return ((lazy.ownerOf() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory)
    }
}
