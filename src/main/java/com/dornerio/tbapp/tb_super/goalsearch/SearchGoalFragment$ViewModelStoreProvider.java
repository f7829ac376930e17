/*
 * Supplies the ViewModelStore of the owner held in ownerLazy, reading that owner through
 * FragmentViewModelLazy.ownerOf on each call; the fragment's view model lazy uses it to locate
 * where its view model is kept.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class SearchGoalFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $ownerLazy;

    public SearchGoalFragment$ViewModelStoreProvider(Lazy $ownerLazy$) {
        super(0);
        this.$ownerLazy = $ownerLazy$;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return FragmentViewModelLazy.ownerOf($ownerLazy).getViewModelStore();
    }
}
