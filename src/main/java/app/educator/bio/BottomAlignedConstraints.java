package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class BottomAlignedConstraints extends s_2 implements l_2 {
    public final g_2 $anchorRef;

    public BottomAlignedConstraints(g_2 anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Start is placed 16 dp after anchorRef's end, and the top aligns with anchorRef's bottom.
     */
    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), this.$anchorRef.b(), h_2.l(16), 0.0f, 4, null);
        w_2.a_2.a(constrainAs.i(), this.$anchorRef.e(), 0.0f, 0.0f, 6, null);
        // Sets the height dimension from t_2.a_5.b().
        constrainAs.r(t_2.a_5.b());
    }
}
