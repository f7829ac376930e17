/*
 * Uses the same resolution order as CreationExtrasProvider, written as one expression: the
 * initializer's result, then the owner's default creation extras, then CreationExtras.Empty.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(private val initializer: Function0<CreationExtras>?, private val owner: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing initializer and a null result both lead to the owner branch.
        val invoke : CreationExtras? = initializer?.invoke();
        val creationExtras = if (invoke != null) {
            invoke;
        } else {
            // Evaluated only when the initializer gave nothing, so the lazy owner is not touched
            // otherwise. A value that is not a ViewModelStoreOwner throws ClassCastException.
            val viewModelOwner = owner.value as ViewModelStoreOwner;
            if(viewModelOwner is HasDefaultViewModelProviderFactory)
            {
                (viewModelOwner as androidx.lifecycle.HasDefaultViewModelProviderFactory)
                    .defaultViewModelCreationExtras;
            } else {
                (CreationExtras.Empty as CreationExtras)
            }
        }
        return creationExtras;
    }
}
