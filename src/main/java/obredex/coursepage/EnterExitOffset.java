/*
 * Initial vertical offset for the tooltip's slide-in. Whatever the full height, it returns -200
 * px, so the tooltip starts 200 px above its resting place.
 */
package obredex.coursepage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterExitOffset extends Lambda implements Function1 {
    public static final EnterExitOffset INSTANCE = new EnterExitOffset();

    @Override
    public Object invoke(Object size) {
        return invoke(((Number) size).intValue());
    }

    public final Integer invoke(int size) {
        return -200;
    }

    public EnterExitOffset() {
        super(1);
    }
}
