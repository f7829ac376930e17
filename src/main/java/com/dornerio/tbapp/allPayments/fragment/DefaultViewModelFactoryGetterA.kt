/*
 * Picks the ViewModelProvider.Factory for a view model request: the owner's default factory when
 * the owner resolved from the lazy supplies one, otherwise the fragment's own default factory.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import viewmodels.FragmentViewModelLazy

class DefaultViewModelFactoryGetterA : () -> ViewModelProvider.Factory {
    private val fragment: Fragment
    private val ownerLazy: Lazy<*>

    constructor(fragment: Fragment, ownerLazy: Lazy<*>) {
        this.fragment = fragment
        this.ownerLazy = ownerLazy
    }
    override fun invoke(): ViewModelProvider.Factory {
        // The cast to Lazy of ViewModelStoreOwner is unchecked, so the lazy must really yield a
        // ViewModelStoreOwner.
        val owner = FragmentViewModelLazy.ownerOf(ownerLazy as Lazy<androidx.lifecycle.ViewModelStoreOwner>)
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory)
            factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // The factory stays null only when the owner does not implement
        // HasDefaultViewModelProviderFactory, which is when the fragment's factory is used.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
