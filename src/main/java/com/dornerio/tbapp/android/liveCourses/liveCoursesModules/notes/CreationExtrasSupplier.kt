/*
 * Supplies CreationExtras for view model creation, preferring an explicit supplier over the lazily
 * resolved owner.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val supplier: Function0<*>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null supplier or null result falls back to the owner's default extras, or Empty when
        // the owner has none.
        return supplier?.let { it() as CreationExtras? } ?: (ownerLazy.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        })
    }
}
