/*
 * Picks CreationExtras by priority: a supplied producer first, then the owner's default extras,
 * and CreationExtras.Empty last.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,

    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // This method reads the Lazy owner only when extrasProducer is null.
        val storeOwner = owner.value
        // Owners lacking a default factory give null from the safe cast, falling through to
        // CreationExtras.Empty.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
