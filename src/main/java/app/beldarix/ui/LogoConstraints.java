/*
 * Constraint lambda for the top-bar logo: its top meets the parent's top, its bottom meets the
 * title's top, and its start follows the back button's end. BeldaRixTopbar builds it with the
 * title and back-button references and remembers it keyed on both.
 */
package app.beldarix.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import composeui.ConstraintValues;

// Places the logo between the parent and the title, aligned with the back button.
public final class LogoConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public final ConstrainedLayoutReference backButtonRef;
    public final ConstrainedLayoutReference titleRef;

    /**
     * The first argument becomes titleRef and the second backButtonRef, the reverse of the field
     * declaration order.
     */
    public LogoConstraints(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.titleRef = constrainedLayoutReference;
        this.backButtonRef = constrainedLayoutReference2;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F);
        // TitleConstraints links the title's top back to this bottom, so the two views are linked
        // both ways and form a vertical chain of logo over title.
        ConstraintValues.linkTo(constrainScope.getBottom(), titleRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), backButtonRef.getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
