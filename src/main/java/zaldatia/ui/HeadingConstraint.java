/*
 * Constraint block for the heading text. It sits 16 dp below the logo's bottom edge and spans the
 * parent with 24 dp insets on both sides. Because it holds the logo reference, ConstraintContent
 * remembers one instance per logoRef.
 */
package zaldatia.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeadingConstraint extends Lambda implements Function1 {
    /**
     * The heading's top follows this element's bottom, so a taller logo pushes the heading down.
     */
    public final ConstrainedLayoutReference logoRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), logoRef.getBottom(), LayoutValues.dp(16), 0.0F);
        VerticalAnchorable start = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.getParent().getStart();
        float horizontalMargin = 24;
        ConstraintValues.linkTo(start, parentStart, LayoutValues.dp(horizontalMargin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(horizontalMargin), 0.0F);
        // Width fills the space between the two 24 dp insets; a 360 dp parent gives a 312 dp
        // heading.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public HeadingConstraint(ConstrainedLayoutReference logoRef) {
        super(1);
        this.logoRef = logoRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
