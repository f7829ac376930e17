/*
 * Positions a text item in the column to the right of a reference image. It starts 16dp after the
 * image's end and begins 12dp below one reference. It ends at the top of another and stretches to
 * the parent's end. The card passes the workshop name and the date row as the second and third
 * references, so the speaker line fills the space between them.
 */
package app.workshop.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeakerConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;
    public final ConstrainedLayoutReference titleRef;
    public final ConstrainedLayoutReference nameRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.imageRef.getEnd(), LayoutValues.dp((float) 16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.titleRef.getBottom(), LayoutValues.dp((float) 12), 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.nameRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimensions = Dimension.Companion;
        // Width and height both fill to constraints, so the item takes exactly the box formed by
        // the four links; its height is whatever gap remains between the name's bottom plus 12dp
        // and the date row's top.
        constrainAs.setWidth(dimensions.getFillToConstraints());
        constrainAs.setHeight(dimensions.getFillToConstraints());
    }

    public SpeakerConstraints(ConstrainedLayoutReference imageRef, ConstrainedLayoutReference titleRef, ConstrainedLayoutReference nameRef) {
        super(1);
        this.imageRef = imageRef;
        this.titleRef = titleRef;
        this.nameRef = nameRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
