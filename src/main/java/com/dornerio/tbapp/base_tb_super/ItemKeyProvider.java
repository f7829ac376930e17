/*
 * Wraps a list and a selector into a one-argument function that maps a list index to the
 * selector's result for the element at that index.
 */
package com.dornerio.tbapp.base_tb_super;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyProvider extends Lambda implements Function1 {
    public final Function1 keySelector;
    public final List targets;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * An index outside the list makes List.get throw.
     */
    public final Object invoke(int i) {
        return keySelector.invoke(targets.get(i));
    }

    public ItemKeyProvider(Function1 keySelector, List targets) {
        super(1);
        this.keySelector = keySelector;
        this.targets = targets;
    }

}
