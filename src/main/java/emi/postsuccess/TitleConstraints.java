/*
 * Positions the success title. Its sides are pinned 16 dp inside the parent, and its width fills
 * the space between them. Its top depends on amount: 136 dp below the parent top when amount is
 * positive, otherwise a -48 dp link to the header's bottom, which places the title's top 48 dp
 * above that edge.
 */
package emi.postsuccess;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {
    public final int amount;
    /**
     * The header reference is read only in the branch for zero or negative amounts; with a
     * positive amount the title ignores the header's position.
     */
    public final ConstrainedLayoutReference headerRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.getParent().getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.getParent().getEnd();
        float margin = 16;
        ConstraintValues.linkTo($this$constrainAs.getStart(), parentStart, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), parentEnd, LayoutValues.dp(margin), 0.0F);
        // Fill-to-constraints sizes the title to the parent width minus 32 dp, so the centred text
        // wraps within those margins.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        // A positive amount anchors the title to the parent rather than the header, e.g. amount 1
        // gives a fixed 136 dp top offset. Zero and negative amounts take the header link instead.
        if (amount > 0) {
            ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(136), 0.0F);
        } else {
            ConstraintValues.linkTo($this$constrainAs.getTop(), headerRef.getBottom(), LayoutValues.dp(-48), 0.0F);
        }
    }

    public TitleConstraints(int amount, ConstrainedLayoutReference headerRef) {
        super(1);
        this.amount = amount;
        this.headerRef = headerRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
