/*
 * Computes the lazy-list key for a position by passing the index and the list element at that
 * index to a key function. GoalCategoryListContent pairs it with GoalCategoryItemKey, which yields
 * keys like the type value, a hyphen and the id. An index outside the list throws.
 */
package app.dashboard.types;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyLookup extends Lambda implements Function1 {
    public final Function2 $keyFn;
    public final List $this_null;

    public ItemKeyLookup(Function2 function2, List list) {
        super(1);
        this.$keyFn = function2;
        this.$this_null = list;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        return this.$keyFn.invoke(Integer.valueOf(index), this.$this_null.get(index));
    }
}
