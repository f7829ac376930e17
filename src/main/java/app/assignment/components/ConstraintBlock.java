/*
 * Constraint block for constrainAs that anchors an element to the parent's top and start, and ends
 * it at the start of another element passed in at construction. FeedbackLayoutContent uses it to
 * place the feedback text before the accordion icon. All three links use zero margins.
 */
package app.assignment.components;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;

import androidx.constraintlayout.compose.Dimension;

import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ConstraintBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    public ConstraintBlock(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        // The end edge is linked to the referenced element's start, not the parent's end, so the
        // element stops where the reference begins.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), this.reference.getStart(), 0.0F, 0.0F);
        // FillToConstraints makes the width the span between the parent's start and the
        // reference's start, instead of the content's own width.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
