/*
 * Delegates each call to the wrapped producer function and returns whatever ViewModelStoreOwner it
 * yields, without caching the result.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerSupplier2(private val producer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
