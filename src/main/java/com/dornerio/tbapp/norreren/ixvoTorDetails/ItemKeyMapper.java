/*
 * Turns a lazy-list index into a per-item value by fetching that element from the captured list
 * and passing it through the captured mapper; the screen passes it as the content-type function
 * for its section rows.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda<Object> implements Function1<Integer, Object> {
    public final Function1 $mapper;
    public final List $this_items;

    public ItemKeyMapper(Function1 function1, List list) {
        super(1);
        this.$mapper = function1;
        this.$this_items = list;
    }

    @Override
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Object invoke(int i7) {
        // An index outside the list makes get throw before the mapper runs.
        return this.$mapper.invoke(this.$this_items.get(i7));
    }
}
