/*
 * Maps an integer to itself. The generic invoke narrows any Number with intValue, and the typed
 * overload boxes the result, so 7L gives 7 and 2.9 gives 2.
 */
package app.pass.header;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IdentityIntMapper extends Lambda implements Function1 {
    public static final IdentityIntMapper INSTANCE = new IdentityIntMapper();

    public IdentityIntMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Integer invoke(int it) {
        return Integer.valueOf(it);
    }
}
