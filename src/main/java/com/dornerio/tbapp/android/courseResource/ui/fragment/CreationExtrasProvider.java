/*
 * Produces the CreationExtras for creating the view model. A non-null result from the extras
 * producer is used first. If there is none, the code uses the default extras of the lazily
 * resolved owner when that owner implements HasDefaultViewModelProviderFactory. Otherwise it falls
 * back to CreationExtras.Empty, so the result is never null.
 */
package com.dornerio.tbapp.android.courseResource.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * CourseResourceFragment passes null here, so its extras always come from the owner.
     */
    public final Function0<? extends CreationExtras> $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0<? extends CreationExtras> extrasProducer, Lazy ownerLazy) {
        super(0);
        $extrasProducer = extrasProducer;
        $owner$delegate = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<? extends CreationExtras> producer = $extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the lazy may create the owner here; the store producer shares the same lazy, so
        // both see one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
