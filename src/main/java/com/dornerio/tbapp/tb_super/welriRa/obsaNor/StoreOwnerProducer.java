/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException for any other type. The landing fragment wraps FragmentOwnerProducer, so its
 * owner is the fragment.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 producer;

    public StoreOwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
