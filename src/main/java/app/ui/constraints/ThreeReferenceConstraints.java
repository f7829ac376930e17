package app.ui.constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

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
 * Starts 12 dp after firstRef, sits 6 dp below secondRef's bottom and ends 12 dp before the given
 * anchor.
 */
public final class ThreeReferenceConstraints extends s_2 implements l_2 {
    public final ConstraintLayoutBaseScope.VerticalAnchor anchor;
    public final g_2 firstRef;
    public final g_2 secondRef;

    public ThreeReferenceConstraints(g_2 firstRef, g_2 secondRef, ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        super(1);
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        g0_2.a_2.a(scope.g(), this.firstRef.b(), h_2.l(12), 0.0f, 4, null);
        // Vertical placement follows secondRef while horizontal placement follows firstRef, so the
        // two references may differ.
        w_2.a_2.a(scope.i(), this.secondRef.a(), h_2.l(6), 0.0f, 4, null);
        g0_2.a_2.a(scope.d(), this.anchor, h_2.l(12), 0.0f, 4, null);
        // Width fills the space between firstRef and the anchor.
        scope.r(t_2.a_5.a());
    }
}
