package app.mivero.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

/**
 * Constrains the title: its bottom is linked to the parent's top, and it is centred horizontally
 * on the anchor, which is the stars reference.
 */
public final class RatingStarConstraint extends Lambda<Unit> implements Function1<f_2, Unit> {

    public final g_2 anchor;

    public RatingStarConstraint(g_2 anchor) {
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
        // The title's bottom is linked to the parent's top edge, with no margin.
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), this.anchor.e(), 0.0f, 0.0f, 6, null);
    }
}
