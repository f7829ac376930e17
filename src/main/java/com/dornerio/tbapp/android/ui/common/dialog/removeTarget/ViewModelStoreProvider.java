/*
 * Supplies the ViewModelStore in which the view model is kept, taken from the owner resolved
 * through the shared Lazy, so the view model lives as long as that owner's store.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Resolving through the same Lazy as CreationExtrasProvider keeps the store and the extras
        // tied to one owner.
        return viewmodels.FragmentViewModelLazy.ownerOf(this.owner).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
