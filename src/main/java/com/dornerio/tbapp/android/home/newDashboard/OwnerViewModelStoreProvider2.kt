/*
 * Reads the view model store from a lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse its resolved owner.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider2(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
