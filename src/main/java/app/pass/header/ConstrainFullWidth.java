/*
 * Constrains an element between two captured vertical anchors, with start to $anchor and end to
 * $bottomAnchor, and pins its top and bottom to the parent with zero margins. The width is set to
 * fill, so the element spans exactly the horizontal distance between those two anchors. Height is
 * left unchanged.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class ConstrainFullWidth extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;
    /**
     * The target of the end edge in applyConstraints. As a VerticalAnchor it can only take start
     * or end links.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $bottomAnchor;

    public ConstrainFullWidth(ConstraintLayoutBaseScope.VerticalAnchor $anchor, ConstraintLayoutBaseScope.VerticalAnchor $bottomAnchor) {
        super(1);
        this.$anchor = $anchor;
        this.$bottomAnchor = $bottomAnchor;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $anchor, 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // The end links to $bottomAnchor rather than to the parent, and that is what bounds the
        // fill width set below.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $bottomAnchor, 0.0F, 0.0F);
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
