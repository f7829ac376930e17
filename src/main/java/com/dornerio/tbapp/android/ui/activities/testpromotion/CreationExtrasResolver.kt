/*
 * Resolves CreationExtras on each call. A non-null extrasProducer wins; otherwise the default
 * extras of the owner reached through ownerOf are used.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ownerOf

public class CreationExtrasResolver(
    @JvmField val extrasProducer: Function0<CreationExtras>?,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // The owner's extras apply only when it implements HasDefaultViewModelProviderFactory; any
        // other owner falls through to CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (lazy.ownerOf() as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
