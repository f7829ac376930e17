/*
 * Uses the same lookup as FragmentFactoryProvider: the lazy owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val fragment: Fragment,private val owner: Lazy<*>):  Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null;
        // Reads the lazy owner on every call. A value that is not a ViewModelStoreOwner throws
        // ClassCastException before the fallback is reached.
        val viewModelOwner = owner.value as ViewModelStoreOwner
        if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            factory = viewModelOwner.defaultViewModelProviderFactory
        }
        // Taken when the owner does not implement HasDefaultViewModelProviderFactory.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory!!;
    }
}
