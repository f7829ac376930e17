/*
 * Links a composable's start, top and bottom to its parent's matching edges but its end to a
 * vertical anchor given at construction, and sets width to fill to constraints; PlanLayoutContent
 * builds it with plansBottomGuideline for the plans column.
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

public final class ConstrainToAnchorAction extends Lambda implements Function1 {
    /**
     * Fixed for the instance's lifetime, so a different anchor needs a new action;
     * PlanLayoutContent rebuilds it whenever composer.changed reports a new anchor.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), this.$anchor, 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Only width is set, so height keeps whatever default the ConstrainScope holds, unlike
        // ConstrainCenteredAction, which also fills height.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public ConstrainToAnchorAction(ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        super(1);
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

}
