/*
 * Stretches an element over a box formed by two sources. Horizontally the box runs from the
 * captured vertical anchor to the parent's end. Vertically it runs from the top to the bottom of
 * another laid-out element, $reference. Both width and height are set to fill, so the element
 * takes exactly that box and grows or shrinks with $reference's height.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlanColumnConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;
    /**
     * The element whose top and bottom edges bound this one vertically.
     */
    public final ConstrainedLayoutReference $reference;

    public PlanColumnConstraints(ConstraintLayoutBaseScope.VerticalAnchor $anchor, ConstrainedLayoutReference $reference) {
        super(1);
        this.$anchor = $anchor;
        this.$reference = $reference;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $anchor, 0.0F, 0.0F);
        // Top and bottom both follow $reference, which lets the fill height below match its
        // vertical extent.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $reference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $reference.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // The Dimension.Companion value is held in a local so that both setWidth and setHeight use
        // it.
        Dimension.Companion dimensions = Dimension.Companion;
        $this$constrainAs.setWidth(dimensions.getFillToConstraints());
        $this$constrainAs.setHeight(dimensions.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
