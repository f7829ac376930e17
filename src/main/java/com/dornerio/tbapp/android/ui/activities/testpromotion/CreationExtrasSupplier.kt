/*
 * Yields CreationExtras lazily. It prefers the caller's extrasProducer, then the owner's defaults,
 * with an empty set as the last resort.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ownerOf

public class CreationExtrasSupplier(
    @JvmField val extrasProducer: Function0<CreationExtras>?,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // The owner's defaults are consulted only when extrasProducer is null and the owner
        // implements HasDefaultViewModelProviderFactory; failing both, the result is
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (lazy.ownerOf() as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
