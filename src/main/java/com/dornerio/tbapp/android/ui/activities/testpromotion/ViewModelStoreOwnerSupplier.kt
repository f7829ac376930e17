/*
 * Passes every call through to ownerProvider and returns its ViewModelStoreOwner unchanged. The
 * result is never stored between calls.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerSupplier constructor(@JvmField val ownerProvider: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
