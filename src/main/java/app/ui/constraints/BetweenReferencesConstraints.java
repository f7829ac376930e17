package app.ui.constraints;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the element horizontally between two references and vertically matches the start
 * reference's top and bottom.
 */
public final class BetweenReferencesConstraints extends s_2 implements l_2 {

    public final g_2 endRef;
    public final g_2 startRef;

    public BetweenReferencesConstraints(g_2 startRef, g_2 endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        // Start links to startRef's end and end links to endRef's start, so the element fills the
        // gap between them.
        g0_2.a_2.a(scope.g(), this.startRef.b(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(scope.d(), this.endRef.d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.i(), this.startRef.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.c(), this.startRef.a(), 0.0f, 0.0f, 6, null);
        // Width set to fill the space between the linked edges.
        scope.r(t_2.a_5.a());
    }
}
