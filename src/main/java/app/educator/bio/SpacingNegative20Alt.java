/*
 * A singleton Function1 that ignores its int argument and always returns -20. The boxed invoke
 * casts its input to Number, so null or non-numeric input throws.
 */
package app.educator.bio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpacingNegative20Alt extends Lambda implements Function1 {
    public static final SpacingNegative20Alt INSTANCE = new SpacingNegative20Alt();

    public final Integer invoke(int $this$null) {
        return -20;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }

    public SpacingNegative20Alt() {
        super(1);
    }
}
