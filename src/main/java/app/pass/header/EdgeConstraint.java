/*
 * Constraint block for the payment tag. It pins the constrained element's top and bottom both to
 * the anchor's top edge, so the element straddles that edge. Its start goes to the anchor's start
 * with a 16dp margin.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EdgeConstraint extends Lambda implements Function1 {
    /**
     * Reference of the card the tag is placed against. It is set once in the constructor, so a
     * different anchor needs a new instance.
     */
    public final ConstrainedLayoutReference anchor;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), this.anchor.getStart(), LayoutValues.dp(16), 0.0F);
    }

    public EdgeConstraint(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object constrainScope) {
        // The constraint layout calls this with its ConstrainScope; any other argument type fails
        // the cast before a constraint is applied.
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
