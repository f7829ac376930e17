/*
 * Places the logo at the top-start corner of its ConstraintLayout parent. ContentLayout passes the
 * shared instance to constrainAs for the logo reference, and the layout calls invoke with a
 * ConstrainScope, which is forwarded to constrainBottomEnd.
 */
package app.ixmevex;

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
 * The class holds no state, so the single static instance serves every constrainAs call and keeps
 * the same object identity across recompositions.
 */
public final class BottomEndConstraint extends Lambda implements Function1 {
    public final static BottomEndConstraint instance = new BottomEndConstraint();

    public BottomEndConstraint() {
        super(1);
    }

    /**
     * Pins the element to the parent's top and start edges with no margin.
     */
    public final void constrainBottomEnd(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        float f = 0.0F;

        ConstraintValues.linkTo(
            constrainAs.getTop(),
            constrainAs.getParent().getTop(),
            f,
            f
        );

        ConstraintValues.linkTo(
            constrainAs.getStart(),
            constrainAs.getParent().getStart(),
            f,
            f
        );
    }

    @Override
    public Object invoke(Object _this_) {
        // The cast means an argument that is not a ConstrainScope fails with ClassCastException.
        this.constrainBottomEnd(
            (ConstrainScope) _this_
        );
        return Unit.INSTANCE;
    }
}
