/*
 * Supplies the CreationExtras used when the fragment's view model is built. invoke tries three
 * sources in order: the optional extras producer, then the default extras of the owner held in
 * ownerLazy, then CreationExtras.Empty. The fragment constructor passes null as the producer, so
 * there the owner's default extras are used whenever the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class SearchGoalFragment$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Lazy $ownerLazy;

    public SearchGoalFragment$CreationExtrasProvider(Function0 $extrasProducer$, Lazy $ownerLazy$) {
        super(0);
        this.$extrasProducer = $extrasProducer$;
        this.$ownerLazy = $ownerLazy$;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 $extrasProducer = this.$extrasProducer;
        // A producer that exists but returns null also falls through to the owner-based fallback
        // below.
        if ($extrasProducer == null || (creationExtras = (CreationExtras) $extrasProducer.invoke()) == null) {
            ViewModelStoreOwner ownerOf = FragmentViewModelLazy.ownerOf($ownerLazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
            }
            if (hasDefaultViewModelProviderFactory != null) {
                creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                // Reached only when the owner does not implement
                // HasDefaultViewModelProviderFactory.
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
        }
        return creationExtras;
    }
}
