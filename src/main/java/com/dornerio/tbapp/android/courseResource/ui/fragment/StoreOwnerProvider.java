/*
 * Forwards to another producer to get the ViewModelStoreOwner. CourseResourceFragment wraps this
 * class in a lazy, which keeps the first owner returned instead of calling the producer again.
 */
package com.dornerio.tbapp.android.courseResource.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> $ownerProducer;

    public StoreOwnerProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return $ownerProducer.invoke();
    }
}
