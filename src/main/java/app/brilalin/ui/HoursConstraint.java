/*
 * Constraint block for the hours value, run by constrainAs with that element's ConstrainScope. It
 * matches the element's top and bottom to the icon's and sits it between the label and the details
 * link. Its width stretches across the space left between those two horizontal links.
 */
package app.brilalin.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HoursConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference iconRef;
    public final ConstrainedLayoutReference labelRef;
    public final ConstrainedLayoutReference detailsRef;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), iconRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), labelRef.getEnd(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), iconRef.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), detailsRef.getStart(), LayoutValues.dp(10), 0.0F);
        // Fill-to-constraints makes the width the gap between the two horizontal anchors: with the
        // label ending at 100 dp and the details link starting at 300 dp, the width is (300 − 10)
        // − (100 + 12) = 178 dp.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public HoursConstraint(ConstrainedLayoutReference iconRef, ConstrainedLayoutReference labelRef, ConstrainedLayoutReference detailsRef) {
        super(1);
        this.iconRef = iconRef;
        this.labelRef = labelRef;
        this.detailsRef = detailsRef;
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
