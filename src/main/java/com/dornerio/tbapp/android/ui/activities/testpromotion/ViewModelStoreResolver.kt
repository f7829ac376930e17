package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.lifecycle.ViewModelStore
import ignore.Lazy
import functions.Function0
import kotlinhelpers.Lambda
import lifecycle.ViewModelStoreOwner
import viewmodels.ownerOf

/**
 * Store lookup is deferred until invocation through the lazy owner.
 */
public class ViewModelStoreResolver(@JvmField val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = lazy.ownerOf().viewModelStore
}
