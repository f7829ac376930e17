/*
 * Gives the ViewModelStore that holds the view model, taken from the owner in the shared lazy.
 * That owner is the fragment, so the view model lives in the fragment's own store.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import composeui.LayoutValues;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


final class ViewModelStoreProvider implements Function0<ViewModelStore> {
    private final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) owner.getValue();
        return ownerProducer.getViewModelStore();
    }
}
