/*
 * Returns the lazy owner's view model store and resolves the owner on the first call if that has
 * not happened yet.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreGetterA(val `$ownerProducer`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore = `$ownerProducer`.value.viewModelStore
        return viewModelStore
    }
}
