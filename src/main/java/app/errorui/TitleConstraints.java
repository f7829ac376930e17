package app.errorui;

import kotlin.Unit;

import unit.Dp;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the title 16 dp below the illustration and 16 dp in from each side. It is rebuilt only
 * when the illustration reference changes.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference topSection;

    public TitleConstraints(ConstrainedLayoutReference topSection) {
        super(1);
        this.topSection = topSection;
    }

    @Override
    public Object invoke(Object constrainScope) {
        constrainTitle((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainTitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.topSection.a(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(16), 0.0f, 4, null);
        // The width dimension keeps the centred text wrapping within the 16 dp side margins rather
        // than measuring to its natural width.
        constrainAs.r(Dimension.a_5.a());
    }
}
