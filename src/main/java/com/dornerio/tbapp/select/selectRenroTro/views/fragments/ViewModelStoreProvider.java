package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import y4.f0_2;

/**
 * Resolves the owner lazily and returns its store. This runs only when the view model is first
 * requested, not at construction.
 */
final class ViewModelStoreProvider implements Function0<ViewModelStore> {
    private final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner ownerProducer = f0_2.a(owner);
        ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
        return viewModelStore;
    }
}
