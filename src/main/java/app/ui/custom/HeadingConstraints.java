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
 * Constraint lambda for the heading; its width uses the library's dimension rule between the back
 * arrow (plus 8 dp) and the parent end (16 dp).
 */
public final class HeadingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $backAnchor;
    public final ConstrainedLayoutReference $subTitleAnchor;
    public final String $subHeadingText;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        CharSequence sequence = this.$subHeadingText;
        // With no subheading the heading reaches the parent bottom; otherwise it ends at the
        // subheading's top, which stacks the two.
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), (sequence == null || sequence.length() == 0) ? constrainAs.f().a() : this.$subTitleAnchor.e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), this.$backAnchor.b(), Dp.l(8), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(16), 0.0f, 4, null);
        constrainAs.r(Dimension.a_5.a());
    }

    public HeadingConstraints(String subHeadingText, ConstrainedLayoutReference subTitleAnchor, ConstrainedLayoutReference backAnchor) {
        super(1);
        this.$subHeadingText = subHeadingText;
        this.$subTitleAnchor = subTitleAnchor;
        this.$backAnchor = backAnchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
