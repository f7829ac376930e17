/*
 * Constraint block for the offer strip's background box. The box spans the parent's full width,
 * reaches down to the parent's bottom, and starts at the top of the text column, so its height
 * follows the text. TalneVikSubscriptionOfferTag remembers one instance per textRef and hands it
 * to constrainAs.
 */
package app.talnevik.header;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.Unit;

import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainOfferTagRow extends Lambda implements Function1 {
    public final ConstrainedLayoutReference textRef;

    public ConstrainOfferTagRow(ConstrainedLayoutReference textRef) {
        super(1);
        this.textRef = textRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // The top follows the text reference rather than the parent, with -4 passed as the margin
        // argument.
        ConstraintValues.linkTo($this$constrainAs.getTop(), textRef.getTop(), -4.0F, 0.0F);
        // Fill-to-constraints makes the height the distance between the linked top and bottom
        // anchors instead of the content's own height.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object scope) {
        constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
