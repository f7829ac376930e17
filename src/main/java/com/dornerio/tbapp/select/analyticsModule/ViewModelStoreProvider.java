/*
 * Returns the ViewModelStore of the owner held in a lazy, resolving that lazy on the first call.
 * The view model lazy uses this store to keep and look up its instance, so the view model lives as
 * long as the owner's store.
 */
package com.dornerio.tbapp.select.analyticsModule;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(final Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast requires the lazy's value to be a ViewModelStoreOwner; the null check then
        // ensures a store was returned.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
