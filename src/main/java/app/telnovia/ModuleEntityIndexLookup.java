package app.telnovia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type per item: the entry is read, but every item keeps the default (null) type.
public final class ModuleEntityIndexLookup extends Lambda implements Function1 {
    /**
     * Supplies a content type for each item. The entry is read, so an index past the list's end
     * throws, but the result is always null.
     */
    public final List $entities;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        this.$entities.get(index);
        return null;
    }

    public ModuleEntityIndexLookup(List entities) {
        super(1);
        this.$entities = entities;
    }
}
