/*
 * Supplies the content type for each item of a lazy list. It reads the list entry at the given
 * index, which throws if the index is out of range, and always returns null.
 */
package app.dashboard.types;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ContentTypeLookup extends Lambda implements Function1 {
    public final List $this_null;

    public ContentTypeLookup(List list) {
        super(1);
        this.$this_null = list;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        this.$this_null.get(index);
        return null;
    }
}
