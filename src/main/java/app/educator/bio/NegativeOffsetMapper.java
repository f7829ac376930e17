package app.educator.bio;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class NegativeOffsetMapper extends s_2 implements l_2 {
    public static final NegativeOffsetMapper INSTANCE = new NegativeOffsetMapper();

    public NegativeOffsetMapper() {
        super(1);
    }

    /**
     * The input is ignored, so every call returns -200.
     */
    public final Integer invoke(int i) {
        return -200;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
