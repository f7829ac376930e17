/*
 * Turns a per-target function into an index-based one: given an index, it fetches that target from
 * the captured list and returns whatever the wrapped function gives for it. It is passed as the
 * contentType of the LazyRow items.
 */
package com.dornerio.tbapp.tb_super.superCards;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestedTargetKeyLambda extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $suggestedTargets;

    public SuggestedTargetKeyLambda(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$suggestedTargets = list;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the index that the lazy list passes as an Object.
        return invoke(((Number) o).intValue());
    }

    /**
     * get throws for an out-of-range index; the LazyRow asks only for indices below the size it
     * was given.
     */
    public final Object invoke(int index) {
        return this.$key.invoke(this.$suggestedTargets.get(index));
    }
}
