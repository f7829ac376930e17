package com.dornerio.tbapp.tb_super.landingScreenV2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(val producer: (() -> CreationExtras?)?, val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the caller's producer wins; a null producer or null result falls
        // through to the owner.
        producer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or empty extras when it has none
        val storeOwner = owner.value
        // Owners without default providers get empty extras, so this never returns null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
