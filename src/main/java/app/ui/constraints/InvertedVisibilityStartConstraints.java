package app.ui.constraints;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.i0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Same placement as VisibilityStartConstraints with visibility inverted: true hides the element,
 * false shows it.
 */
public final class InvertedVisibilityStartConstraints extends s_2 implements l_2 {

    public final g_2 targetRef;
    public final boolean visible;

    public InvertedVisibilityStartConstraints(g_2 targetRef, boolean visible) {
        super(1);
        this.targetRef = targetRef;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        w_2.a_2.a(scope.i(), scope.f().e(), h_2.l(27), 0.0f, 4, null);
        g0_2.a_2.a(scope.d(), this.targetRef.d(), h_2.l(12), 0.0f, 4, null);
        // Opposite mapping to VisibilityStartConstraints; keep the two in step when editing.
        scope.q(this.visible ? i0_2.b.c() : i0_2.b.a());
    }
}
