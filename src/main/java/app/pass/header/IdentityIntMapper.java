package app.pass.header;

import lz0.l_2;

import mz0.s_2;

/**
 * Boxes the int unchanged; a shared stateless instance.
 */
public final class IdentityIntMapper extends s_2 implements l_2 {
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
