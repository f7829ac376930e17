/*
 * Turns a per-item function into a per-index one: given an index, it fetches that entry from the
 * list and returns whatever $key yields for it. The speaker row uses it with NullItemTypeLambda to
 * supply each item's content type.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $this_items;

    public ItemKeyLambda(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$this_items = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$this_items.get(i));
    }
}
