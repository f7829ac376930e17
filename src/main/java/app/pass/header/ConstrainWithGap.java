/*
 * Lays out an element whose horizontal span runs from the captured $anchor to the captured
 * $bottomAnchor, with the width set to fill that span. Its top is linked to the parent's top with
 * a margin argument of dp(10). No bottom link is made, so its height stays its own and only the
 * top fixes it vertically.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class ConstrainWithGap extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;
    /**
     * The target of the end edge. Together with $anchor it fixes the filled width.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $bottomAnchor;

    public ConstrainWithGap(ConstraintLayoutBaseScope.VerticalAnchor $anchor, ConstraintLayoutBaseScope.VerticalAnchor $bottomAnchor) {
        super(1);
        this.$anchor = $anchor;
        this.$bottomAnchor = $bottomAnchor;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $anchor, 0.0F, 0.0F);
        // This is the only vertical link, with dp(10) as its margin argument.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(10), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $bottomAnchor, 0.0F, 0.0F);
        // This must follow the start and end links to have a span to fill. Without it, the element
        // would keep its measured width between the two anchors.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
