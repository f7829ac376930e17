/*
 * Positions one child of a constraint layout. It centres the child horizontally inside the parent,
 * hangs its top from the bottom of the referenced row, and pins its bottom to the parent's bottom.
 * All offsets are zero. The screen composable remembers one instance per row reference and hands
 * it to constrainAs.
 */
package app.analysis.attempts;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

public final class ButtonConstraints extends Lambda implements Function1 {
    /**
     * The row this element sits under; set once at construction and read on every invoke.
     */
    public final ConstrainedLayoutReference unlockRowRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start and end both link to the parent, with all four offsets zero and 0.5f as the final
        // value.
        ConstraintValues.linkTo($this$constrainAs, $this$constrainAs.getParent().getStart(), $this$constrainAs.getParent().getEnd(), 0f, 0f, 0f, 0f,
                0.5f);
        ConstraintValues.linkTo($this$constrainAs.getTop(), unlockRowRef.getBottom(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0f, 0f);
    }

    public ButtonConstraints(ConstrainedLayoutReference unlockRowRef) {
        super(1);
        this.unlockRowRef = unlockRowRef;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point. It casts to ConstrainScope, so any other argument fails
        // with ClassCastException, and it returns Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
