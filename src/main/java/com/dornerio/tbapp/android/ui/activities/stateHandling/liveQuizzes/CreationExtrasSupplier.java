/*
 * Supplies the CreationExtras used when the fragment's view model is created. Extras from an
 * optional producer take priority; if there are none, it uses the default extras of the store
 * owner held in the shared lazy, and failing that the empty extras.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Function0 function0, Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        CreationExtras creationExtras2;
        Function0 function0 = this.$extrasProducer;
        // A missing producer, or one that returns null, falls through to the owner path.
        // LiveQuizzesFragment passes null here, so the owner path is the one it takes.
        if (function0 != null && (creationExtras2 = (CreationExtras) function0.invoke()) != null) {
            return creationExtras2;
        }
        ViewModelStoreOwner owner = viewmodels.FragmentViewModelLazy.ownerOf(this.$owner$delegate);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // The result is never null: an owner without a default factory, or one whose default
        // extras are null, yields CreationExtras.Empty.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
