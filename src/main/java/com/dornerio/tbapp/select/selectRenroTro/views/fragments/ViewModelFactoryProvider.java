/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner offers a non-null one, and otherwise the given fragment's default factory.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import composeui.LayoutValues;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


final class ViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    private final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        // Reading the lazy resolves and caches the owner, which the store and extras providers
        // share.
        ViewModelStoreOwner owner= (ViewModelStoreOwner) this.owner.getValue();

        if(owner instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory hasFactory = (HasDefaultViewModelProviderFactory)owner;
            factory = hasFactory.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // For SelectRenroTroFragment the owner is the fragment itself, so both branches ask the
        // same fragment.
        if(factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
