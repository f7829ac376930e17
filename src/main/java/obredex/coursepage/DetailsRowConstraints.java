/*
 * Constraint lambda that CourseOverview remembers for the feature row, keyed on the live
 * reference, the curriculum reference and whether a curriculum PDF exists.
 */
package obredex.coursepage;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Places the feature row directly below the live row or the divider, and 24 dp above the
 * curriculum button's top (the parent's bottom when there is no button).
 */
public final class DetailsRowConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference topReference;
    /**
     * Null when the course has no curriculum PDF. The bottom link then goes to the parent instead
     * of to a button that is not composed.
     */
    public final ConstrainedLayoutReference bottomReference;

    public final void invoke(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getTop(), topReference.getBottom(), 0.0F, 0.0F);
        // The 24 dp margin applies only to the bottom link; the top link to the live row or
        // divider has no margin.
        ConstraintValues.linkTo(constrainAs.getBottom(), bottomReference != null ? bottomReference.getTop()
                : constrainAs.getParent().getBottom(), LayoutValues.dp(24), 0.0F);
    }

    public DetailsRowConstraints(ConstrainedLayoutReference topReference, ConstrainedLayoutReference bottomReference) {
        super(1);
        this.topReference = topReference;
        this.bottomReference = bottomReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
