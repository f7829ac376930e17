/*
 * Returns creation extras for a view model lookup. The optional producer's extras win when
 * non-null. Otherwise the owner's default extras are used if it provides them, or
 * CreationExtras.Empty if not.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasGetterB(
    val `$extrasProducer`: Function0<CreationExtras>?,
    val `$ownerProducer`: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val function0 = `$extrasProducer`
        val extras = function0?.invoke()
        if (extras != null) {
            return extras
        }
        // Reaching this line means no explicit extras exist; reading value forces the lazy owner
        // if it is not yet resolved.
        val owner = `$ownerProducer`.value
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
