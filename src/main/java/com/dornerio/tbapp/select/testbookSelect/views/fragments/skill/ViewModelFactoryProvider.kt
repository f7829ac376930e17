/*
 * Picks the ViewModelProvider.Factory for view model creation, preferring the lazily resolved
 * owner's default factory over the fragment's own.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments.skill

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory, else the fragment's default factory.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here runs the owner's lazy initializer on first use if it has not already
        // run.
        val owner = this.owner.value
        // Owners not implementing HasDefaultViewModelProviderFactory fall back to the fragment, so
        // a plain ViewModelStoreOwner still gets a factory.
        val vmFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        return vmFactory
    }
}
