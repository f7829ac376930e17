/*
 * Attaches constraints to a layout reference inside a ConstraintLayout scope. The value text of
 * each statistic tile uses it: the end is pinned to the parent's end, and the top and bottom are
 * matched to the icon reference held in iconReference.
 */
package dramefen;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class LabelConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference iconReference;

    public LabelConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        // The argument 1 is the function arity, matching the single ConstrainScope that invoke
        // receives.
        super(1);
        this.iconReference = constrainedLayoutReference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Pinning the end keeps the value against the tile's right edge, while the two vertical
        // links centre it on the icon's height.
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.iconReference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.iconReference.getBottom(), 0.0F, 0.0F);
    }
}
