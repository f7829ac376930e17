/*
 * Supplies one shared function that returns null for any item. InstructorList wraps it in
 * ItemLookup for the per-index content-type slot of LazyRow items.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Items carry no explicit key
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
