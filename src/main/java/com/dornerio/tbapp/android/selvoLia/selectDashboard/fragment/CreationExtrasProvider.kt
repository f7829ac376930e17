/*
 * Supplies the CreationExtras for building a view model, as a no-argument function.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodels.StoreOwners

/**
 * Uses the producer's extras, else the owner's default extras, else empty extras.
 */
class CreationExtrasProvider(private val extrasProducer: Function0<Any?>?, private val ownerLazy: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is looked up only when there is no producer or it returns null; a producer
        // returning any other type makes the cast throw.
        return (extrasProducer?.invoke() as CreationExtras?) ?: (StoreOwners.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
