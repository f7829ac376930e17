/*
 * Turns a producer into a ViewModelStoreOwner producer by casting what it returns; a non-null
 * result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

final class ViewModelOwnerProvider implements Function0<ViewModelStoreOwner> {
    private final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
