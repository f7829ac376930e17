/*
 * Constraint block for the details text: it matches the element's top and bottom to the icon's and
 * pins its end to the parent's end. Its start is left free, so the text keeps its own width at the
 * right edge.
 */
package app.brilalin.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewDetailsConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference iconRef;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), iconRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), iconRef.getBottom(), 0.0F, 0.0F);
        // The hours value ends 10 dp before this element's start, so this end link decides how
        // much width the hours value is left with.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }

    public ViewDetailsConstraint(ConstrainedLayoutReference iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
