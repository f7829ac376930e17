package app.brilalin.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the hours value 12dp after the label and 10dp before the details link, aligned with the
 * icon vertically.
 */
public final class HoursConstraint extends s_2 implements l_2 {
    public final g_2 iconRef;
    public final g_2 labelRef;
    public final g_2 detailsRef;

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), iconRef.e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), labelRef.b(), h_2.l(12), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.c(), iconRef.a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), detailsRef.d(), h_2.l(10), 0.0F, 4, null);
        // Lets the width fill the space left between the label and the details link rather than
        // wrapping content.
        $this$constrainAs.r(t_2.a_5.a());
    }

    public HoursConstraint(g_2 iconRef, g_2 labelRef, g_2 detailsRef) {
        super(1);
        this.iconRef = iconRef;
        this.labelRef = labelRef;
        this.detailsRef = detailsRef;
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((f_2) scope);
        return Unit.INSTANCE;
    }
}
