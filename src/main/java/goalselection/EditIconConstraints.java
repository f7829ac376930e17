/*
 * Stateless constraint block that links a laid-out child's end, top and bottom to its parent's,
 * passing 0 for both float arguments of each link; the single INSTANCE is shared by every card
 * image.
 */
package goalselection;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditIconConstraints extends Lambda implements Function1 {
    public static final EditIconConstraints INSTANCE = new EditIconConstraints();

    public EditIconConstraints() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The child's start is left unlinked, so its width comes from its own size modifier rather
        // than from the constraints.
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge used when this is called as a Function1; an argument that is not a
        // ConstrainScope throws ClassCastException.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
