/*
 * Constraint lambda for the dotted divider shown when the course has no pitch point. Its top links
 * to the logo's bottom and its bottom to the feature row's top, both with zero margin. These are
 * the same links as FacultyRowConstraints; only the placed child differs.
 */
package obredex.coursepage;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacultyNoLogoConstraints extends Lambda implements Function1 {
    /**
     * The logo reference above and the feature-row reference below, as captured by CourseOverview.
     */
    public final ConstrainedLayoutReference topReference;
    public final ConstrainedLayoutReference bottomReference;

    public final void invoke(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getTop(), topReference.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), bottomReference.getTop(), 0.0F, 0.0F);
    }

    public FacultyNoLogoConstraints(ConstrainedLayoutReference topReference,
            ConstrainedLayoutReference bottomReference) {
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
