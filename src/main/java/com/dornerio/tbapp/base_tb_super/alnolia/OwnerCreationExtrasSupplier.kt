/*
 * Chooses CreationExtras for view model creation in a fixed order. The supplier is tried first,
 * and the lazily held owner is read only when the supplier is missing or returns null.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.FragmentViewModelLazy

/**
 * Supplies the given extras, else the owner's default extras, else empty extras.
 */
private class OwnerCreationExtrasSupplier(
    private val extrasSupplier: (() -> Any?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null value of another type throws ClassCastException rather than moving on to the
        // owner.
        val extras = extrasSupplier?.let { it() as CreationExtras? }
        if (extras != null) {
            return extras
        }
        // If the owner lacks HasDefaultViewModelProviderFactory, this is null and
        // CreationExtras.Empty is returned.
        val candidate = FragmentViewModelLazy.ownerOf(owner) as? HasDefaultViewModelProviderFactory
        return candidate?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
