/*
 * Places the lesson card's action button at the bottom-start corner of the constraint layout. The
 * block reads nothing outside its ConstrainScope, so the single shared INSTANCE serves every
 * card's call to constrainAs.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ActionButtonConstraints extends Lambda implements Function1 {
    public static final ActionButtonConstraints INSTANCE = new ActionButtonConstraints();

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        // Only start and bottom are linked, so the button keeps its own measured size. Its bottom
        // edge sits 16dp above the parent's bottom edge.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), LayoutValues.dp(16), 0.0F);
    }

    public ActionButtonConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
