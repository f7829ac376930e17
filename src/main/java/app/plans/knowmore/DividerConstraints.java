/*
 * Supplies the constraint block for a divider in a ConstraintLayout. The divider spans the
 * referenced item's horizontal extent and sits directly beneath it, and it is shown or removed
 * according to a flag fixed at construction. The card composable builds one from the subtitle's
 * reference, remembers it, and hands it to constrainAs, which calls invoke with the
 * ConstrainScope.
 */
package app.plans.knowmore;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Visibility;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConstraints extends Lambda implements Function1 {
    public final boolean isTrailing;
    public final ConstrainedLayoutReference ref;

    /**
     * The reference and the flag are captured once, so a changed value needs a new instance.
     */
    public DividerConstraints(ConstrainedLayoutReference ref, boolean isTrailing) {
        super(1);
        this.ref = ref;
        this.isTrailing = isTrailing;
    }

    public final void constrainDivider(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), ref.getStart(), 0f, 0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), ref.getEnd(), 0f, 0f);
        ConstraintValues.linkTo(constrainAs.getTop(), ref.getBottom(), 0f, 0f);
        // Fill-to-constraints stretches the width between the start and end links set above, so
        // the divider matches the referenced item's width.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        if (isTrailing) {
            constrainAs.setVisibility(Visibility.Companion.getVisible());
        } else {
            // Gone drops the divider from layout entirely, so it takes no space and anything
            // linked to it collapses onto its anchors.
            constrainAs.setVisibility(Visibility.Companion.getGone());
        }
    }

    @Override
    public Object invoke(Object variable) {
        constrainDivider((ConstrainScope) variable);
        return Unit.INSTANCE;
    }
}
