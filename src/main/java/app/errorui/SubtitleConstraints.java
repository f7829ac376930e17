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
 * Places the subtitle 8 dp below the title, with 20 dp side margins. These are wider than the
 * title's 16 dp.
 */
public final class SubtitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference title;

    public SubtitleConstraints(ConstrainedLayoutReference title) {
        super(1);
        this.title = title;
    }

    @Override
    public Object invoke(Object constrainScope) {
        constrainSubtitle((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainSubtitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), Dp.l(20), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(20), 0.0f, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.title.a(), Dp.l(8), 0.0f, 4, null);
        // The width dimension keeps the centred subtitle within the 20 dp side margins.
        constrainAs.r(Dimension.a_5.a());
    }
}
