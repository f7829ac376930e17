/*
 * Positions the success header in the constraint layout. Its top links to the parent top with a
 * negative margin that depends on amount, and its sides sit 40 dp inside the parent. Only when
 * amount is exactly zero is its bottom also linked to the parent bottom.
 */
package emi.postsuccess;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderConstraints extends Lambda implements Function1 {
    public final int amount;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // A negative margin lifts the header above the parent's top edge, e.g. amount 500 gives
        // -48 dp and amount 0 gives -64 dp.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(amount > 0 ? -48 : -64), 0.0F);
        VerticalAnchorable start = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.getParent().getStart();
        float margin = 40;
        ConstraintValues.linkTo(start, parentStart, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(margin), 0.0F);
        // The bottom link is added only for exactly zero; with the top link it stretches the
        // header's vertical placement between both parent edges. A negative amount gets the -64 dp
        // top margin but no bottom link.
        if (amount == 0) {
            ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        }
    }

    public HeaderConstraints(int amount) {
        super(1);
        this.amount = amount;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
