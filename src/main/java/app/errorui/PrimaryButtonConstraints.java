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
 * Places the primary button 24 dp below the subtitle, with 16 dp side margins. It is anchored even
 * when the subtitle is null and has no composable.
 */
public final class PrimaryButtonConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference subtitle;

    public PrimaryButtonConstraints(ConstrainedLayoutReference subtitle) {
        super(1);
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object constrainScope) {
        constrainPrimaryButton((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainPrimaryButton(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.subtitle.a(), Dp.l(24), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(16), 0.0f, 4, null);
        // The width dimension lets the button span the space between its 16 dp side margins.
        constrainAs.r(Dimension.a_5.a());
    }
}
