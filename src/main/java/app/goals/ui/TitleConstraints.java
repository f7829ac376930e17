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
 * Constraints for the title: parent edge with a 16 dp margin, a 24 dp top margin, and it ends at
 * the illustration.
 */
public final class TitleConstraints extends Lambda<Unit> implements Function1<f_2, Unit> {
    public final g_2 reference;

    public TitleConstraints(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Unit invoke(f_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), h_2.l(16), 0.0f, 4, null);
        w_2.a_2.a(constrainScope.i(), constrainScope.f().e(), h_2.l(24), 0.0f, 4, null);
        // Ending at the illustration's edge keeps the text from overlapping the image.
        g0_2.a_2.a(constrainScope.d(), this.reference.d(), 0.0f, 0.0f, 6, null);
        // The width comes from a dimension rule and not from the text's intrinsic size.
        constrainScope.r(t_2.a_5.a());
        return Unit.INSTANCE;
    }
}
