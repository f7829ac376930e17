/*
 * Supplies the host activity's ViewModelStore for a fragment, so view models created through it
 * are shared across that activity. requireActivity throws if the fragment is not attached when
 * this is invoked.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
