/*
 * Constraint lambda for the curriculum download button. Its top links to the feature row's bottom
 * and its bottom to the parent's bottom, both with zero margin, so the button closes the layout.
 */
package obredex.coursepage;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurriculumButtonConstraints extends Lambda implements Function1 {
    /**
     * The feature row's reference, captured when CourseOverview builds this lambda.
     */
    public final ConstrainedLayoutReference topReference;

    public final void invoke(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getTop(), topReference.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    public CurriculumButtonConstraints(ConstrainedLayoutReference topReference) {
        super(1);
        this.topReference = topReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
