/*
 * Supplies the CreationExtras used when a view model is created. Extras from the given producer
 * are used when it returns non-null, then the owner's default extras, then CreationExtras.Empty.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import composeui.LayoutValues;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


final class CreationExtrasProvider implements Function0<CreationExtras> {
    private final Function0 extrasProducer;
    private final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = extrasProducer;
        // SelectRenroTroFragment passes a null producer, so for that fragment this check always
        // falls through to the owner.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        defaultViewModelCreationExtras = hasDefaultOwner != null ? hasDefaultOwner.getDefaultViewModelCreationExtras() : null;

        // An owner without HasDefaultViewModelProviderFactory, or one that returns null extras,
        // gets Empty, so the result is never null.
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
    }
}
