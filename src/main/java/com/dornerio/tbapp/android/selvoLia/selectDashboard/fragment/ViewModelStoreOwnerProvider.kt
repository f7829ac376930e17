package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the provider returns anything other than a ViewModelStoreOwner.
        return provider.invoke() as ViewModelStoreOwner
    }
}
