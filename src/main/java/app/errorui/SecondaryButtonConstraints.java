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
 * Places the secondary button 4 dp below the primary button, using the same 16 dp side margins.
 */
public final class SecondaryButtonConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference primaryButton;

    public SecondaryButtonConstraints(ConstrainedLayoutReference primaryButton) {
        super(1);
        this.primaryButton = primaryButton;
    }

    @Override
    public Object invoke(Object constrainScope) {
        constrainSecondaryButton((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainSecondaryButton(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.primaryButton.a(), Dp.l(4), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(16), 0.0f, 4, null);
        // The width dimension matches the primary button's, so both buttons line up at the same
        // width.
        constrainAs.r(Dimension.a_5.a());
    }
}
