/*
 * Maps a lazy row index to a per-item value by reading the element at that index from
 * $this_indexedItems and applying $keySelector to it.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemInvoker extends Lambda implements Function1 {
    public final Function1 $keySelector;
    public final List $this_indexedItems;

    public IndexedItemInvoker(Function1 keySelector, List list) {
        super(1);
        this.$keySelector = keySelector;
        this.$this_indexedItems = list;
    }

    @Override
    public Object invoke(Object num) {
        return invoke(((Number) num).intValue());
    }

    /**
     * The index must lie within the list; the result is whatever the selector returns, which is
     * null when the selector is NullItemKey.
     */
    public final Object invoke(int index) {
        return this.$keySelector.invoke(this.$this_indexedItems.get(index));
    }
}
