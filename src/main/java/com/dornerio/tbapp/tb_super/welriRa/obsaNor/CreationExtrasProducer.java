/*
 * Supplies the CreationExtras used when a view model is created. It asks the optional extras
 * producer first, and if there is none or it yields null, it falls back to the default extras of
 * the owner taken from the shared lazy, or to CreationExtras.Empty when that owner has no default
 * factory.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import viewmodels.FragmentViewModelLazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy lazy;

    public CreationExtrasProducer(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 objectOrNull = this.extrasProducer;
        // The assignment sits inside the condition, so a producer that returns null is treated the
        // same as no producer.
        if (objectOrNull != null && (extras = (CreationExtras) objectOrNull.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = FragmentViewModelLazy.ownerOf(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
