package app.mivero.composables;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

/**
 * Constrains the star row: it spans the parent horizontally, its bottom is linked to the parent's
 * bottom, and its top sits 37 units below the anchor, which is the title reference.
 */
public final class RatingTitleConstraint extends Lambda<Unit> implements Function1<f_2, Unit> {

    public final g_2 anchor;

    public RatingTitleConstraint(g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Unit invoke(f_2 constrainAs) {
        applyConstraints(constrainAs);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(f_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        // The 37-unit margin is the vertical gap kept between the title and the stars.
        g0_2.a_2.a(constrainAs.g(), this.anchor.b(), h_2.l(37), 0.0f, 4, null);
    }
}
