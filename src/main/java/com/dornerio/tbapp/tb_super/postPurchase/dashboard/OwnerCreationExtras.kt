/*
 * Resolves CreationExtras for a ViewModel request, resolving the lazy owner only when the producer
 * supplies nothing.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Prefer the supplied extras, then the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        // The producer may return null, which also falls through to the owner fallback; ownerLazy
        // is first evaluated only at that point.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    // Only owners implementing HasDefaultViewModelProviderFactory, such as
                    // androidx fragments and activities, carry default extras.
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
