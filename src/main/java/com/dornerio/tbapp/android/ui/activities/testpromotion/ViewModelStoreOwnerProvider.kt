/*
 * Forwards each invoke to ownerProvider. Nothing is cached, so every call may yield whatever owner
 * the provider currently returns.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(@JvmField val ownerProvider: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
