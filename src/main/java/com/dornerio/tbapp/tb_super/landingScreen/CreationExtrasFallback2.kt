/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the given producer and falling back
 * to the owner's defaults or an empty set.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("DEPRECATION")
class CreationExtrasFallback2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returns early with a non-null producer result, so the lazy owner is not touched then.
        extrasProducer?.invoke()?.also { return it }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
