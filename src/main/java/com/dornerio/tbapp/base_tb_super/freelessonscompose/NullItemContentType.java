package com.dornerio.tbapp.base_tb_super.freelessonscompose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default content type for lazy items: no lesson has one
public final class NullItemContentType extends Lambda implements Function1 {

    public static final NullItemContentType INSTANCE = new NullItemContentType();

    public NullItemContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        // A null content type puts every item in the same reuse pool.
        return null;
    }
}
