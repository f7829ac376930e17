package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

/**
 * Constraints for the card column: placed after the given reference and pinned to the parent on
 * two sides.
 */
public final class GoalCardConstraints extends Lambda<Unit> implements Function1<f_2, Unit> {
    public final g_2 reference;

    public GoalCardConstraints(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Unit invoke(f_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Anchoring to the header's edge keeps the cards following the header's measured size.
        w_2.a_2.a(constrainScope.i(), this.reference.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainScope.d(), constrainScope.f().b(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
