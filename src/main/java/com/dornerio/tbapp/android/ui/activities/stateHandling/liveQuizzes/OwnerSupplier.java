/*
 * Wraps another zero-argument producer and casts its result to ViewModelStoreOwner. In the
 * fragment it wraps FragmentSupplier and is evaluated once, through the lazy that holds it.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.liveQuizzes;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public OwnerSupplier(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
