/*
 * Selects the factory used to build a view model. It takes the owner's default factory when the
 * owner offers one, and otherwise falls back to the given fragment's own default factory.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.FragmentViewModelLazy

/**
 * Custom class for viewModel factory producer lambda
 */
private class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Owners without HasDefaultViewModelProviderFactory cast to null here, which selects the
        // fragment fallback.
        val candidate = FragmentViewModelLazy.ownerOf(ownerProducer) as? HasDefaultViewModelProviderFactory
        return candidate?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
