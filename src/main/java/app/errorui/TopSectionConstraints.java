package app.errorui;

import kotlin.Unit;

import unit.Dp;

import constraintlayout.ConstrainScope;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless constraints for the illustration, shared as a singleton because it captures nothing.
 */
public final class TopSectionConstraints extends Lambda implements Function1 {
    public static final TopSectionConstraints INSTANCE = new TopSectionConstraints();

    public TopSectionConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        constrainTopSection((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainTopSection(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // A -32 dp margin pulls the illustration's top 32 dp above the parent's top. It overhangs
        // the card edge.
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), Dp.l(-32), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        Dimension.Companion dimension = Dimension.a_5;
        // The width and height dimensions set here decide how the illustration is sized against
        // the parent bounds.
        constrainAs.r(dimension.a());
        constrainAs.p(dimension.c());
    }
}
