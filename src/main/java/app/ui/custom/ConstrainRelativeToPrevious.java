/*
 * Constraint block that ReviewContent uses for the review text. The item spans the parent's width
 * and is stretched vertically between the bottom of one reference and the top of another, with 12
 * dp gaps. ReviewContent remembers an instance and rebuilds it only when either reference changes.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import composeui.LayoutValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ConstrainRelativeToPrevious extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge the item's top is linked to; ReviewContent passes the rating
     * row.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $previous;
    /**
     * Reference whose top edge bounds the item from below; ReviewContent passes the author row.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference $current;

    public ConstrainRelativeToPrevious(androidx.constraintlayout.compose.ConstrainedLayoutReference previous, androidx.constraintlayout.compose.ConstrainedLayoutReference current) {
        super(1);
        this.$previous = previous;
        this.$current = current;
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
        ConstraintLayoutBaseScope.HorizontalAnchor topAnchor = this.$previous.getBottom();
        ConstraintLayoutBaseScope.HorizontalAnchor bottomAnchor = this.$current.getTop();
        float margin = 12;
        float bottomMargin = LayoutValues.dp(margin);
        ConstraintValues.linkTo(constrainAs, topAnchor, bottomAnchor, LayoutValues.dp(margin), bottomMargin, 0.0F, 0.0F, 0.0F);
        // Fill-to-constraints makes the height the gap between the two anchors less both 12 dp
        // margins; width is left at its default.
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
