/*
 * Constraint block for the logo. It anchors the logo 32 dp below the parent's top and 24 dp from
 * its start, and leaves its end and width unconstrained. A single shared instance is used because
 * it captures nothing.
 */
package zaldatia.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoConstraint extends Lambda implements Function1 {
    public static final LogoConstraint instance = new LogoConstraint();

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // This 32 dp offset shifts the heading, pitch title and pitch list, which are chained
        // below the logo.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(32), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), LayoutValues.dp(24), 0.0F);
    }

    public LogoConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
