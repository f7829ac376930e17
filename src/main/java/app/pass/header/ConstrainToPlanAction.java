/*
 * Places a composable after a referenced item: its start goes to that item's end, its top and
 * bottom go to that item's top and bottom, and its end goes to a vertical anchor, with both
 * dimensions filling those bounds. PlanLayoutContent uses it for the goal plan column, passing
 * plansRef and headerGuideline.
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class ConstrainToPlanAction extends Lambda implements Function1 {
    /**
     * Reference whose end, top and bottom bound this composable; PlanLayoutContent rebuilds the
     * action when this reference changes.
     */
    public final ConstrainedLayoutReference $contentRef;
    /**
     * Vertical anchor for the end edge; PlanLayoutContent supplies headerGuideline here.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $bottomGuide;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), this.$contentRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), this.$contentRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), this.$contentRef.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), this.$bottomGuide, 0.0F, 0.0F);
        // With fill-to-constraints, the size follows the edge pairs given to linkTo above rather
        // than the content: width runs from contentRef's end to the anchor, height from
        // contentRef's top to its bottom.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    public ConstrainToPlanAction(ConstrainedLayoutReference contentRef, ConstraintLayoutBaseScope.VerticalAnchor bottomGuide) {
        super(1);
        this.$contentRef = contentRef;
        this.$bottomGuide = bottomGuide;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

}
