/*
 * Produces the ViewModelStore for the fragment's view model by taking the owner from the shared
 * lazy and asking it for its store. The extras supplier reads the same lazy, so both use one
 * owner.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return viewmodels.FragmentViewModelLazy.ownerOf(this.$owner$delegate).getViewModelStore();
    }
}
