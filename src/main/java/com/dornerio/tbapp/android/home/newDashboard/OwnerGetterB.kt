/*
 * Invokes the producer every time and casts its result; null or any non-owner value throws.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStoreOwner

class OwnerGetterB(val `$ownerProducer`: () -> Any?) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return `$ownerProducer`() as ViewModelStoreOwner
    }
}
