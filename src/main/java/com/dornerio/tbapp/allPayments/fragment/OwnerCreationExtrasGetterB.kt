/*
 * Chooses the CreationExtras for a view model request in three steps: the optional producer's
 * result if it is non-null, then the owner's default extras if the owner supplies them, then
 * CreationExtras.Empty. The owner is resolved from the lazy only when the producer is absent or
 * returns null, so a producer that yields extras avoids that lookup entirely.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodels.FragmentViewModelLazy

class OwnerCreationExtrasGetterB : () -> CreationExtras {
    private val factoryProducer: (() -> Any?)?
    private val ownerLazy: Lazy<*>

    constructor(factoryProducer: (() -> Any?)?, ownerLazy: Lazy<*>) {
        this.factoryProducer = factoryProducer
        this.ownerLazy = ownerLazy
    }
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val owner: ViewModelStoreOwner
        if (factoryProducer != null) {
            // The result is cast to nullable CreationExtras, so a null result falls through to the
            // owner lookup instead of being returned.
            extras = factoryProducer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the owner's default extras, or empty extras when it has none
        owner = FragmentViewModelLazy.ownerOf(ownerLazy as Lazy<androidx.lifecycle.ViewModelStoreOwner>)
        if (owner is HasDefaultViewModelProviderFactory)
            extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else
            extras = null
        if (extras == null)
            extras = CreationExtras.Empty
        return extras
    }
}
