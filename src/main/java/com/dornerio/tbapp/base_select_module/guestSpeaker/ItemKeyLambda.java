package com.dornerio.tbapp.base_select_module.guestSpeaker;

import java.util.List;

import lz0.l_2;

import mz0.s_2;

/**
 * Maps an index to its item, then applies the key function passed in.
 */
public final class ItemKeyLambda extends s_2 implements l_2 {
    public final l_2 $key;
    public final List $this_items;

    public ItemKeyLambda(l_2 function1, List list) {
        super(1);
        this.$key = function1;
        this.$this_items = list;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * The index must lie within the list bounds; get throws for anything outside them.
     */
    public final Object invoke(int i) {
        return this.$key.invoke(this.$this_items.get(i));
    }
}
