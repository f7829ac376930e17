/*
 * Stateless constraint block that anchors an element to the parent's top-end corner. It captures
 * nothing, so one shared INSTANCE serves every call. ReattemptCard uses it for the dartboard
 * image.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DartboardConstraint extends Lambda implements Function1 {
    public static final DartboardConstraint INSTANCE = new DartboardConstraint();

    public DartboardConstraint() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Both links pass dp(-10) as the margin instead of zero, which shifts the element outward
        // by that amount relative to the parent's top and end anchors.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(-10), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(-10), 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
