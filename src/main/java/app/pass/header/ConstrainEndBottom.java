/*
 * Positions one element in a constraint layout. Its start is linked to the captured vertical
 * anchor, its top to the parent's top with a margin argument of dp(10), and its end to the
 * parent's end. Its width is then set to fill the space between start and end. No bottom link is
 * made, so its vertical place rests on the top link alone.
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

public final class ConstrainEndBottom extends Lambda implements Function1 {
    /**
     * The vertical line that the element's start edge attaches to, fixed at construction.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;

    public ConstrainEndBottom(ConstraintLayoutBaseScope.VerticalAnchor $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $anchor, 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(10), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ConstrainScope fails this cast with ClassCastException.
        // Unit.INSTANCE is returned because Function1 must produce an object.
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
