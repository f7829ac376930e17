/*
 * Each invoke resolves the owner through ownerOf on lazy and returns that owner's viewModelStore.
 * Construction does no resolution at all.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ownerOf

public class ViewModelStoreSupplier(
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = lazy.ownerOf().viewModelStore
}
