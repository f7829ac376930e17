package com.dornerio.tbapp.base_tb_super.faculty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Key selector for lazy items that gives every item a null key.
public final class NullItemKey extends Lambda implements Function1 {

    public static final NullItemKey instance = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object v) {
        return null;
    }
}
