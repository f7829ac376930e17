/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. invoke first asks the owner
 * held in ownerLazy for its default factory, when that owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null one; otherwise it falls back to the
 * stored fragment's own default factory. In the fragment constructor both fields lead to the same
 * fragment, since the owner lazy resolves to it.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class SearchGoalFragment$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $fragment;
    public final Lazy $ownerLazy;

    public SearchGoalFragment$ViewModelFactoryProvider(Fragment $fragment, Lazy $ownerLazy) {
        super(0);
        this.$fragment = $fragment;
        this.$ownerLazy = $ownerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = FragmentViewModelLazy.ownerOf($ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        }
        // A non-null factory from the owner wins; a null one drops through to the fragment's
        // default below.
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = $fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment's default factory is null instead of handing null back to the
        // caller.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
