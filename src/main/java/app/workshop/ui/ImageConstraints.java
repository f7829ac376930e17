/*
 * Stretches a layout item's start and end to its parent's edges and aligns its bottom with the
 * bottom of the given reference. The card applies it to the date row, with the speaker image as
 * that reference.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // Only the bottom edge is tied vertically, so the item's top position follows from its own
        // height measured up from the image's bottom line.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.imageRef.getBottom(), 0.0F, 0.0F);
    }

    public ImageConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.imageRef = imageRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
