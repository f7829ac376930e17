package app.pass.header;

import lz0.l_2;

import mz0.s_2;

/**
 * Returns the negated value, e.g. 40 gives -40; Integer.MIN_VALUE stays itself by overflow.
 */
public final class NegateIntMapper extends s_2 implements l_2 {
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
