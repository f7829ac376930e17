/*
 * Constraint block for the unlock row. It places the row 12 below the divider's bottom and 12
 * above the button's top, and aligns its start with the button's start. ButtonConstraints links
 * the button's top back to this row's bottom with no offset, so row and button are linked in both
 * directions.
 */
package app.analysis.attempts;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

public final class UnlockConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference dividerRef;
    public final ConstrainedLayoutReference buttonRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws if the scope is null, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable top = $this$constrainAs.getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor dividerBottom = dividerRef.getBottom();
        // The same value serves both vertical links, giving equal spacing of 12 above and below
        // the row.
        float margin = 12;
        ConstraintValues.linkTo(top, dividerBottom, margin, 0f);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), buttonRef.getTop(), margin, 0f);
        // The start follows the button, which fills the full width, so the row begins at the
        // button's start edge.
        ConstraintValues.linkTo($this$constrainAs.getStart(), buttonRef.getStart(), 0f, 0f);
    }

    public UnlockConstraints(ConstrainedLayoutReference dividerRef, ConstrainedLayoutReference buttonRef) {
        super(1);
        this.dividerRef = dividerRef;
        this.buttonRef = buttonRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
