package app.goals.ui;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

/**
 * Constraints for the description, placed 8 dp after previousRef with a 16 dp side margin.
 */
public final class DescriptionConstraints extends Lambda<Unit> implements Function1<f_2, Unit> {
    public final g_2 anchorRef;
    public final g_2 previousRef;

    /**
     * The argument order is previous then anchor. Callers pass the title's reference first and the
     * illustration's second.
     */
    public DescriptionConstraints(g_2 previousRef, g_2 anchorRef) {
        super(1);
        this.previousRef = previousRef;
        this.anchorRef = anchorRef;
    }

    @Override
    public final Unit invoke(f_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), h_2.l(16), 0.0f, 4, null);
        w_2.a_2.a(constrainScope.i(), this.previousRef.a(), h_2.l(8), 0.0f, 4, null);
        g0_2.a_2.a(constrainScope.d(), this.anchorRef.d(), 0.0f, 0.0f, 6, null);
        // Uses the same width rule as the title and subtitle, so all three text blocks end at the
        // illustration.
        constrainScope.r(t_2.a_5.a());
        return Unit.INSTANCE;
    }
}
