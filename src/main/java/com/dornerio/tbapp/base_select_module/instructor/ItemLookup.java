package com.dornerio.tbapp.base_select_module.instructor;

import java.util.List;

import lz0.l_2;

import mz0.s_2;

// Maps an item index to the key produced by the lookup function
public final class ItemLookup extends s_2 implements l_2 {
    /**
     * Maps an item index to the key produced by the lookup function. The index must be within the
     * list bounds.
     */
    public final l_2 lookup;
    public final List items;

    @Override
    public Object invoke(Object arg) {
        return invoke(((Number) arg).intValue());
    }

    public final Object invoke(int index) {
        return this.lookup.invoke(this.items.get(index));
    }

    public ItemLookup(l_2 lookup, List items) {
        super(1);
        this.lookup = lookup;
        this.items = items;
    }
}
