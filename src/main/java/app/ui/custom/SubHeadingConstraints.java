package app.ui.custom;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint lambda for the subheading: under the heading, down to the parent bottom, and with the
 * heading's horizontal bounds (8 dp after the arrow, 16 dp before the end).
 */
public final class SubHeadingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $backAnchor;
    public final ConstrainedLayoutReference $titleAnchor;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.$titleAnchor.a(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), this.$backAnchor.b(), Dp.l(8), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(16), 0.0f, 4, null);
        constrainAs.r(Dimension.a_5.a());
    }

    public SubHeadingConstraints(ConstrainedLayoutReference titleAnchor, ConstrainedLayoutReference backAnchor) {
        super(1);
        this.$titleAnchor = titleAnchor;
        this.$backAnchor = backAnchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
