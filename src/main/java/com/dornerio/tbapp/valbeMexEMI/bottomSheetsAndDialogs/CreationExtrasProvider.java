/*
 * Supplies the CreationExtras used when a view model is created lazily. It tries three sources in
 * order: first the optional extras producer, then the default extras of the owner read from the
 * owner Lazy, and finally CreationExtras.Empty. Because of the last fallback, invoke never returns
 * null.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import viewmodels.FragmentViewModelLazy;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * This may be null. The bottom sheet passes null, so its extras always come from the owner or
     * from the empty fallback.
     */
    public final Function0<? extends CreationExtras> $extrasProducer;
    public final Lazy $ownerLazy;

    public CreationExtrasProvider(Function0<? extends CreationExtras> extrasProducer, Lazy ownerLazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        CreationExtras defaultViewModelCreationExtras;
        Function0<? extends CreationExtras> extrasProducer = this.$extrasProducer;
        if (extrasProducer != null && (defaultViewModelCreationExtras = extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        owner = FragmentViewModelLazy.getOwner(this.$ownerLazy);
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so it falls through to the empty extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras2 == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras2;
    }
}
