/*
 * Returns null for any element, so every goal index passed through IndexedItemInvoker yields the
 * same null value.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
