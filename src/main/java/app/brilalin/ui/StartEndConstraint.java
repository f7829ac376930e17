/*
 * Constraint block for the study-time icon, passed to constrainAs as a Function1 whose single
 * argument is the element's ConstrainScope; it returns Unit after adding its links and keeps no
 * state between calls.
 */
package app.brilalin.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins an element to the parent's start, top and bottom, centring it vertically; shared as a
 * singleton because it captures nothing.
 */
public final class StartEndConstraint extends Lambda implements Function1 {
    /**
     * StreakBottomNavKt passes this instance straight to constrainAs for the icon instead of
     * remembering a new object.
     */
    public static final StartEndConstraint INSTANCE = new StartEndConstraint();

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // No link is made for the end anchor, so horizontal placement comes from the start link
        // alone.
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    public StartEndConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
