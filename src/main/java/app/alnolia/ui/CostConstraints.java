/*
 * Constraint block that places a view over its parent's full height. The view spans from a
 * reference view's start edge to the parent's end edge, and its top, end and bottom are tied to
 * the parent.
 */
package app.alnolia.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class CostConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $endRef;

    public CostConstraints(ConstrainedLayoutReference endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // The start side links to the reference view's start rather than its end, with -4 passed
        // as the offset, so the box begins at the referenced view and not after it.
        ConstraintValues.linkTo($this$constrainAs.getStart(), this.$endRef.getStart(), -4.0F, 0.0F);
        // Fill-to-constraints lets the width stretch between the start link and the parent's end
        // link instead of wrapping content. In SubscriptionOfferTag this makes the coloured
        // background cover the text column's span.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
