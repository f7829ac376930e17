package app.telnovia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content type per item: the entry is read, but every item keeps the default (null) type.
public final class SequenceIndexLookup extends Lambda implements Function1 {
    /**
     * Supplies the content type for each dashboard item. It reads the key at the index and always
     * returns null.
     */
    public final List $sequence;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        this.$sequence.get(index);
        return null;
    }

    public SequenceIndexLookup(List sequence) {
        super(1);
        this.$sequence = sequence;
    }
}
