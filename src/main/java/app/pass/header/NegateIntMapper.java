/*
 * Negates an integer after narrowing any Number with intValue, so 4 gives -4 and 2.9 gives -2.
 * Integer.MIN_VALUE overflows back to itself.
 */
package app.pass.header;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegateIntMapper extends Lambda implements Function1 {
    public static final NegateIntMapper INSTANCE = new NegateIntMapper();

    public NegateIntMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Integer invoke(int it) {
        return Integer.valueOf(-it);
    }
}
