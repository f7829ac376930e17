/*
 * Returns null for any argument; the shared INSTANCE serves as the selector that makes every
 * per-index content type null.
 */
package com.dornerio.tbapp.base_tb_super;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
