/*
 * Chooses the ViewModelProvider.Factory for a view model. It takes the lazy owner's default
 * factory when the owner has one, and otherwise the fragment's own default factory.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(val fragment: Fragment,private val owner: Lazy<*>):  Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null;
        // Reads the lazy owner on every call. A value that is not a ViewModelStoreOwner throws
        // ClassCastException before any fallback is tried.
        val viewModelOwner = owner.value as ViewModelStoreOwner
        if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            factory = viewModelOwner.defaultViewModelProviderFactory
        }
        // Fallback for owners that do not implement HasDefaultViewModelProviderFactory.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory!!;
    }
}
