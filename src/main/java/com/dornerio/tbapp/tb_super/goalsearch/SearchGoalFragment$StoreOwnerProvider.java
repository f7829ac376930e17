/*
 * Turns a fragment-supplying function into a ViewModelStoreOwner supplier; invoke calls the
 * function on each use and casts the result, so a value that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SearchGoalFragment$StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $fragmentProvider;

    public SearchGoalFragment$StoreOwnerProvider(Function0 $fragmentProvider$) {
        super(0);
        this.$fragmentProvider = $fragmentProvider$;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) $fragmentProvider.invoke();
    }
}
