/*
 * Adapts a function that returns a fragment into a function returning a ViewModelStoreOwner, which
 * is the owner used by RemoveDialog's view-model setup.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 fragmentProvider;

    @Override
    @NotNull
    public final ViewModelStoreOwner invoke() {
        // Each call re-invokes the wrapped function; the result must implement
        // ViewModelStoreOwner, or this cast throws ClassCastException.
        return (ViewModelStoreOwner)this.fragmentProvider.invoke();
    }

    public StoreOwnerProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
