/*
 * Delegates to ownerProvider on every call, re-invoking it each time rather than keeping the
 * ViewModelStoreOwner it returned.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerHolder(
    @JvmField val ownerProvider: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    public override operator fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
