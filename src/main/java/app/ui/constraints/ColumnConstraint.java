/*
 * Constraint block that gives an element the same horizontal span as a target. Its start and end
 * are linked to the target's start and end, and its top and bottom are linked to the parent with a
 * margin of 16 each. Its width then fills the space between the horizontal links. ScreenLoadingUI
 * applies it to the background strip, with the divider as target, and rebuilds it only when that
 * reference changes.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Dimension;

public final class ColumnConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Fixed at construction, so a different target needs a new instance; ScreenLoadingUI keys its
     * remembered copy on this reference.
     */
    public final ConstrainedLayoutReference target;

    public ColumnConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.target = constrainedLayoutReference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrainColumnEdges(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * Runs through invoke with the constrain scope as its receiver; the scope must be non-null or
     * the check below throws.
     */
    public final void constrainColumnEdges(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.target.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.target.getEnd(), 0.0F, 0.0F);
        HorizontalAnchorable top = constrainAs.getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = constrainAs.getParent().getTop();
        // One margin value serves both the top and bottom links, so the element stays 16 from each
        // parent edge and sits between them.
        float margin = 16;
        ConstraintValues.linkTo(top, parentTop, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), LayoutValues.dp(margin), 0.0F);
        // A fill-to-constraints width lets the start and end links set the width instead of the
        // content, so the element is exactly as wide as the target.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
