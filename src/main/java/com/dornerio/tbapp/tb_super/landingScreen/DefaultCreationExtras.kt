/*
 * Picks the CreationExtras for a view model request. It returns the producer's result when that is
 * non-null. Otherwise it forces the lazy owner and returns that owner's default extras when it
 * implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
