/*
 * Builds the constraint block that places the status tag against a card reference given to the
 * constructor. When the layout calls invoke, it casts the argument to ConstrainScope, adds the
 * three links and returns Unit.
 */
package app.home;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import composeui.LayoutValues;
import kotlin.Unit;


import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that places the payment tag against the given card reference.
 */
public final class AnchorConstraints extends Lambda implements Function1 {
    /**
     * Card reference that all three links point at; the constructor sets it once.
     */
    public final ConstrainedLayoutReference anchor;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Top and bottom are both tied to the card's top edge, so the tag straddles that edge
        // instead of sitting inside the card. Start is tied to the card's start with a 16 dp
        // margin.
        ConstraintValues.linkTo($this$constrainAs.getTop(), anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), anchor.getStart(), LayoutValues.dp(16), 0.0F);
    }

    public AnchorConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
