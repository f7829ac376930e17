/*
 * Constraint block for a card's title. With an image reference, it stretches the title across the
 * span between the parent's start and the image's start. Without one, it only anchors the title to
 * the parent's top, bottom and start. GoalCategoryContent builds one per image reference and
 * caches it, while the shared instance uses the form without a reference.
 */
package goalselection;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.Unit;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the title 12 dp from the parent's start, top and bottom, and 3 dp after the image's end;
 * width and height both use the same Dimension, fillToConstraints.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    /**
     * Null only for objects made by the no-argument constructor; it decides which branch invoke
     * takes.
     */
    public final ConstrainedLayoutReference $imageRef;

    public TitleConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.$imageRef = imageRef;
    }

    /**
     * Shared object built without an image reference, so it always takes the parent-only branch.
     */
    public static final TitleConstraints instance = new TitleConstraints();

    public TitleConstraints() {
        super(1);
        this.$imageRef = null;
    }

    // Pins the child to the parent's top, bottom and start.
    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
    }

    /**
     * A null imageRef delegates to constrain and returns early, which skips the width and height
     * settings, so the child keeps its own measured size.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        if (this.$imageRef == null) {
            constrain(constrainAs);
            return;
        }
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 12f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 12f, 0.0f);
        // The end links to the image's start rather than to the parent's, so the title's trailing
        // edge follows the image wherever EditIconConstraints places it.
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$imageRef.getStart(), 3f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 12f, 0.0f);
        // fillToConstraints makes width and height span the linked edges instead of the content
        // size; this is what lets the link to the image bound the title's width.
        constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        constrainAs.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge; a non-ConstrainScope argument throws ClassCastException.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
