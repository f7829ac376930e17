package com.dornerio.tbapp.android.courseResource.ui.holders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Item key used by the row: every item gets a null key
public final class DefaultItemKey extends Lambda implements Function1 {
    public static final DefaultItemKey INSTANCE = new DefaultItemKey();

    public DefaultItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
