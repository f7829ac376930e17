/*
 * Stateless single-argument Kotlin function object that links the start, end, top and bottom of
 * the constrained element to the same sides of its parent, passing 0 for both float arguments of
 * each link.
 */
package braritix;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.ConstraintValues;

public final class ConstrainAsBlock extends Lambda implements Function1 {
    /**
     * Shared instance with no fields, so the one object serves every caller.
     */
    public static final ConstrainAsBlock INSTANCE = new ConstrainAsBlock();

    // Pins the button to all four edges of its parent
    public final void invoke(ConstrainScope constrainAs) {
        // A null receiver throws here before any link is made.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    public ConstrainAsBlock() {
        super(1);
    }

    /**
     * Generic Kotlin entry point: casts the argument, applies the four links and returns Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
