package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import java.util.List;

import lz0.l_2;

import mz0.s_2;

/* Applies the mapper to the list item at the given index. */
public final class IndexedKeyMapper extends s_2 implements l_2 {

    /**
     * Applied to each item of the list looked up by index.
     */
    public final l_2 mapper;

    public final List items;

    public IndexedKeyMapper(l_2 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    /**
     * The index must be within the bounds of the list, or List.get throws.
     */
    public final Object invoke(int i) {
        return this.mapper.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object index) {
        // The lazy row passes the index boxed, so it is unboxed here.
        return invoke(((Number) index).intValue());
    }
}
