/*
 * Places a layout item centred horizontally in its parent and vertically between the bottom of one
 * reference and the top of another, with a 12dp margin on each side. The card uses it to sit the
 * CTA button between the speaker image and the status row.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;
    public final ConstrainedLayoutReference titleRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.VerticalAnchor start = constrainAs.getParent().getStart();
        ConstraintLayoutBaseScope.VerticalAnchor end = constrainAs.getParent().getEnd();
        ConstraintLayoutBaseScope.HorizontalAnchor top = this.imageRef.getBottom();
        ConstraintLayoutBaseScope.HorizontalAnchor bottom = this.titleRef.getTop();
        // Converted to dp for both vertical margins; the 0.5 bias centres the item when the gap is
        // taller than the item needs.
        float margin = 12;
        ConstraintValues.linkTo(constrainAs, start, end, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        ConstraintValues.linkTo(constrainAs, top, bottom, LayoutValues.dp(margin), LayoutValues.dp(margin), 0.0F, 0.0F, 0.5F);
    }

    /**
     * The card builds this inside a remembered block, so it is recreated only when either
     * reference changes.
     */
    public DateConstraints(ConstrainedLayoutReference imageRef, ConstrainedLayoutReference titleRef) {
        super(1);
        this.imageRef = imageRef;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
