/*
 * Supplies the CreationExtras used when a view model is created. It first asks an optional
 * producer; if that is absent or returns null, it uses the default extras of the resolved store
 * owner when that owner implements HasDefaultViewModelProviderFactory, and otherwise the empty
 * extras. RemoveDialog builds it with no producer and the same owner Lazy as its
 * ViewModelStoreProvider.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional source of extras; may be null, in which case only the owner's defaults are used.
     */
    public final Function0 extrasProducer;
    /**
     * Lazy that resolves the ViewModelStoreOwner; shared with the store provider so both see the
     * same owner.
     */
    public final Lazy owner;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            // A null result from the producer falls through to the owner's defaults instead of
            // being returned.
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner storeOwner = viewmodels.FragmentViewModelLazy.ownerOf(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // Never returns null: an owner without default extras, or one whose defaults are null,
        // yields CreationExtras.Empty.INSTANCE.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        // 0 is the arity of this no-argument function.
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }
}
