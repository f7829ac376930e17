/*
 * Constraint block for the author row in ReviewContent. The row spans the parent's width and sits
 * between the bottom of the reference passed in and the bottom of the parent. ReviewContent
 * remembers the block and keys it on the review text's reference.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ConstrainToStart extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge the item's top is linked to; ReviewContent passes the review
     * text.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $middle;

    public ConstrainToStart(androidx.constraintlayout.compose.ConstrainedLayoutReference middle) {
        super(1);
        this.$middle = middle;
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$middle.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Only the width fills its constraints; the height stays at its default, so the row is not
        // stretched to fill the span between its top and bottom links.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
