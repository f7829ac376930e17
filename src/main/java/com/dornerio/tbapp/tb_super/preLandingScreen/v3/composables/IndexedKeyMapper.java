/*
 * Looks up the list item at an index and returns what the mapper gives for it, letting an
 * item-based function work from positions.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Applies the mapper to the list item at the given index. */
public final class IndexedKeyMapper extends Lambda implements Function1 {

    public final Function1 mapper;

    public final List items;

    public IndexedKeyMapper(Function1 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    /**
     * An index outside the list makes get throw.
     */
    public final Object invoke(int i) {
        return this.mapper.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
