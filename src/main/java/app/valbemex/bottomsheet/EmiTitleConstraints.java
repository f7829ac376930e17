/*
 * Constraint block for the sheet's header background that links top, start and end to the parent
 * with no offset and the bottom to the anchor's top with dp(-51), and fills both width and height,
 * so the box's size comes entirely from those four links.
 */
package app.valbemex.bottomsheet;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmiTitleConstraints extends Lambda implements Function1 {
    /**
     * Reference that the bottom edge is linked to; the sheet passes the EMI list's reference and
     * remembers this lambda keyed on it.
     */
    public final ConstrainedLayoutReference anchor;

    public EmiTitleConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAsScope) {
        // Kotlin's null check on the receiver: a null scope throws before any link is made.
        Intrinsics.checkNotNullParameter(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), 0.0f, 0.0f);
        // Extends behind the top of the anchored block
        ConstraintValues.linkTo(constrainAsScope.getBottom(), this.anchor.getTop(), LayoutValues.dp(-51), 0.0f);
        Dimension.Companion dimension = Dimension.Companion;
        constrainAsScope.setHeight(dimension.getFillToConstraints());
        constrainAsScope.setWidth(dimension.getFillToConstraints());
    }
}
