/*
 * Centres a layout item horizontally in its parent and vertically between the bottom of the given
 * reference and the parent's bottom, with no margins. The card uses it to put the status row under
 * the CTA button.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.VerticalAnchor start = constrainAs.getParent().getStart();
        ConstraintLayoutBaseScope.VerticalAnchor end = constrainAs.getParent().getEnd();
        ConstraintValues.linkTo(constrainAs, start, end, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        // Top and bottom are linked as a pair with bias 0.5, so any spare height between the
        // reference and the parent's bottom is split evenly above and below the item.
        ConstraintValues.linkTo(constrainAs, this.imageRef.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
    }

    public DividerConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.imageRef = imageRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
