/*
 * Constraint lambda for the top-bar title: its top follows the logo's bottom, its start follows
 * the back button's end, and its bottom and end meet the parent. BeldaRixTopbar builds it with the
 * logo and back-button references and remembers it keyed on both.
 */
package app.beldarix.ui;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import composeui.ConstraintValues;

// Places the title after the logo, aligned with the back button.
public final class TitleConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public final ConstrainedLayoutReference backButtonRef;
    public final ConstrainedLayoutReference logoRef;

    /**
     * The first argument is the logo reference and the second the back button's.
     */
    public TitleConstraints(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.logoRef = constrainedLayoutReference;
        this.backButtonRef = constrainedLayoutReference2;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        ConstraintValues.linkTo(constrainScope.getTop(), logoRef.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), backButtonRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F);
        // Only the end link passes 16 where the others pass 0.
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 16.0F, 0.0F);
        // Fill-to-constraints makes the width span from the back button's end to the parent's end,
        // instead of the width of the text itself.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
