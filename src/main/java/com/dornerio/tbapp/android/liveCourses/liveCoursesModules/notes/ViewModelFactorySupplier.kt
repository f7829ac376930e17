/*
 * Picks the ViewModelProvider.Factory for view model creation from the lazily resolved owner, or
 * else the fragment's own default factory.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Owners lacking a default factory fall back to the fragment's; reading ownerLazy.value
     * initializes the owner if needed.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        }) ?: fragment.defaultViewModelProviderFactory
}
