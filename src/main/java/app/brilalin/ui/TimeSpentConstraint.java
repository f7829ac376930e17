/*
 * Constraint block applied to the label of the study-time strip: it places the element 8 dp after
 * the icon's end and matches its top and bottom to the icon's, so the label shares the icon's row.
 */
package app.brilalin.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSpentConstraint extends Lambda implements Function1 {
    /**
     * Icon reference captured at construction; the caller remembers this object keyed on it and
     * builds a new one when the reference changes.
     */
    public final ConstrainedLayoutReference iconRef;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), iconRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), iconRef.getEnd(), LayoutValues.dp(8), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), iconRef.getBottom(), 0.0F, 0.0F);
    }

    public TimeSpentConstraint(ConstrainedLayoutReference iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
