package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.lifecycle.ViewModelStoreOwner as StoreOwner

class ViewModelStoreOwnerProvider(private val provider: Function0<Any?>) : Function0<StoreOwner> {
    override fun invoke(): StoreOwner {
        // The cast throws if the provider returns anything other than a StoreOwner.
        return provider.invoke() as StoreOwner
    }
}
