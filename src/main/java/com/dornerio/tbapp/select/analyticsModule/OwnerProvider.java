/*
 * Adapts a producer function into one that returns a ViewModelStoreOwner, calling the producer
 * again and casting its result each time invoke runs.
 */
package com.dornerio.tbapp.select.analyticsModule;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;

    public OwnerProvider(final Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner; a null result passes through unchanged.
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
