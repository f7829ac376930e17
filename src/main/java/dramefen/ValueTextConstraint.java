/*
 * Constraint block that fits a layout reference between two others. The statistic tile applies it
 * to its label, starting it after the icon's end, ending it at the value's start, and matching the
 * icon's top and bottom. setWidth with fill-to-constraints stretches it across the whole gap
 * between icon and value.
 */
package dramefen;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ValueTextConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference iconReference;
    /**
     * Together with iconReference, this reference is why the tile rebuilds the block whenever
     * either reference changes.
     */
    public final ConstrainedLayoutReference valueReference;

    public ValueTextConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.iconReference = constrainedLayoutReference;
        this.valueReference = constrainedLayoutReference2;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // LayoutValues.dp(5) is the only non-zero margin among the links, leaving a 5 dp gap after
        // the icon.
        ConstraintValues.linkTo(constrainAs.getStart(), this.iconReference.getEnd(), LayoutValues.dp(5), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.valueReference.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.iconReference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.iconReference.getBottom(), 0.0F, 0.0F);
        // Without fill-to-constraints the width would follow the text, instead of spanning from
        // icon to value.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
