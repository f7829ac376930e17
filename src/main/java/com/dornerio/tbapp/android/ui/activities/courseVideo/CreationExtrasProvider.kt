/*
 * Resolves CreationExtras for a view model request. The initializer's result comes first; after
 * that come the lazy owner's default extras, and CreationExtras.Empty is the last fallback.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val initializer: Function0<CreationExtras>?, private val owner: Lazy<*>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null initializer and an initializer that returns null are treated alike; both fall
        // through to the owner.
        val invoke: CreationExtras? = initializer?.invoke()
        var creationExtras: CreationExtras = CreationExtras.Empty;
        if (invoke != null) {
            creationExtras = invoke;
        } else {
            // The lazy owner is only read in this branch. A value that is not a
            // ViewModelStoreOwner throws ClassCastException here.
            val viewModelOwner = owner.value as ViewModelStoreOwner
            // Owners without a default factory contribute no extras, so Empty is kept.
            if (viewModelOwner !is HasDefaultViewModelProviderFactory) {
                creationExtras = CreationExtras.Empty;
            } else {
                creationExtras = (viewModelOwner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            }
        }
        return creationExtras;
    }
}
