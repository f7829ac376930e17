/*
 * Turns a lazy-list index into a per-item value by fetching the element at that index and applying
 * the wrapped function to it, unboxing the index passed through Function1.
 */
package com.dornerio.tbapp.android.courseResource.ui.holders;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResourceEntityItemLookup extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $items;

    public ResourceEntityItemLookup(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
