/*
 * Stateless one-argument function that ignores its input and always returns -200, shared through a
 * single instance.
 */
package app.educator.bio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class NegativeOffsetMapper extends Lambda implements Function1 {
    public static final NegativeOffsetMapper INSTANCE = new NegativeOffsetMapper();

    public NegativeOffsetMapper() {
        super(1);
    }

    public final Integer invoke(int i) {
        // The argument is never read: inputs of 0 and 48 both give -200.
        return -200;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument through Number, so any numeric boxed type is accepted; a non-Number
        // argument fails the cast.
        return invoke(((Number) o).intValue());
    }
}
