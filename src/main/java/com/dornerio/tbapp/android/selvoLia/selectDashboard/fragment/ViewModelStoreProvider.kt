/*
 * Returns the view model store of the owner that StoreOwners resolves from the lazy owner, and
 * looks it up again on each call.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.lifecycle.ViewModelStore
import viewmodels.StoreOwners

class ViewModelStoreProvider(private val ownerLazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return StoreOwners.ownerOf(ownerLazy).viewModelStore
    }
}
