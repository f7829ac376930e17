/*
 * Supplies the CreationExtras used when the view model is created. If the given extras producer
 * exists and returns a non-null value, that value is used; otherwise the owner's default extras
 * are used, and if there are none, CreationExtras.Empty. The owner lazy is only resolved on the
 * fallback path.
 */
package com.dornerio.tbapp.select.analyticsModule;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(final Function0 function0, final Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras it;
        if (extrasProducer != null && (it = (CreationExtras)extrasProducer.invoke()) != null) {
            return it;
        } else {
            // The cast requires the lazily produced owner to be a ViewModelStoreOwner. An owner
            // that does not implement HasDefaultViewModelProviderFactory, or whose default extras
            // are null, yields empty extras.
            Object obj = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (obj instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)obj;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            return (hasDefaultViewModelProviderFactory == null || (it = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : it;
        }
    }
}
