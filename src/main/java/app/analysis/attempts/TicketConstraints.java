/*
 * Stateless constraint block for the ticket image. It links the child's top to the parent's top
 * and its end to the parent's end, both with an offset of -30. Because it captures no references,
 * the one shared INSTANCE is used directly instead of being remembered.
 */
package app.analysis.attempts;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

public final class TicketConstraints extends Lambda implements Function1 {
    /**
     * Shared instance; the block holds no fields, so one object serves every composition.
     */
    public static final TicketConstraints INSTANCE = new TicketConstraints();

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable top = $this$constrainAs.getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = $this$constrainAs.getParent().getTop();
        // Negative offset: the child is shifted 30 outward past the parent's top and end edges
        // instead of being inset from them.
        float margin = -30;
        ConstraintValues.linkTo(top, parentTop, margin, 0f);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), margin, 0f);
    }

    public TicketConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
