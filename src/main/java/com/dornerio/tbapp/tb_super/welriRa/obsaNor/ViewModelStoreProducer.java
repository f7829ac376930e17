/*
 * Returns the ViewModelStore of the owner held by the shared lazy, so view models are kept in that
 * owner's store. The landing fragment passes the same lazy it uses for the creation extras.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import viewmodels.FragmentViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy lazy;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazy.ownerOf(this.lazy).getViewModelStore();
    }
}
