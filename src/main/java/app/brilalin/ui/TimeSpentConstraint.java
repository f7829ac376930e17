package app.brilalin.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Puts the label to the right of the icon with an 8dp gap, vertically aligned with the icon's top
 * and bottom.
 */
public final class TimeSpentConstraint extends s_2 implements l_2 {
    public final g_2 iconRef;

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), iconRef.e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), iconRef.b(), h_2.l(8), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.c(), iconRef.a(), 0.0F, 0.0F, 6, null);
    }

    public TimeSpentConstraint(g_2 iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((f_2) scope);
        return Unit.INSTANCE;
    }
}
