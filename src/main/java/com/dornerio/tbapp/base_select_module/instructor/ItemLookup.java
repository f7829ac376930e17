/*
 * Turns an item-based function into the index-based form LazyRow needs: for an index it fetches
 * that element of the captured list and returns whatever the wrapped lookup gives for it.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Maps an item index to the key produced by the lookup function
public final class ItemLookup extends Lambda implements Function1 {
    public final Function1 lookup;
    public final List items;

    @Override
    public Object invoke(Object arg) {
        return invoke(((Number) arg).intValue());
    }

    public final Object invoke(int index) {
        return this.lookup.invoke(this.items.get(index));
    }

    public ItemLookup(Function1 lookup, List items) {
        super(1);
        this.lookup = lookup;
        this.items = items;
    }
}
