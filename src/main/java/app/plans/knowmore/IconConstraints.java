/*
 * Constraint block that pins an icon's start edge to its parent's start, passing 20f to linkTo;
 * only the start is constrained. One shared INSTANCE is used because the block captures no state.
 */
package app.plans.knowmore;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconConstraints extends Lambda implements Function1 {

    public static final IconConstraints INSTANCE = new IconConstraints();

    public IconConstraints() {
        super(1);
    }

    public final void constrainIcon(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 20f, 0f);
    }

    @Override
    public Object invoke(Object variable) {
        // The cast throws ClassCastException for any argument that is not a ConstrainScope.
        constrainIcon((ConstrainScope) variable);
        return Unit.INSTANCE;
    }
}
