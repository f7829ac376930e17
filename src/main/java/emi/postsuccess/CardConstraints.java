/*
 * Places the details card below the title: its top sits 24 dp under the title's bottom edge, and
 * its start and end are pinned 16 dp inside the parent. Its width fills the space between those
 * two side links. The screen content remembers one instance per title reference and passes it to
 * constrainAs, which calls invoke with the constraint scope.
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
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardConstraints extends Lambda implements Function1 {
    /**
     * Reference of the title text whose bottom edge the card's top links to, so it must come from
     * the same constraint layout scope as the card.
     */
    public final ConstrainedLayoutReference titleRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), titleRef.getBottom(), LayoutValues.dp(24), 0.0F);
        VerticalAnchorable start = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.getParent().getStart();
        float margin = 16;
        ConstraintValues.linkTo(start, parentStart, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(margin), 0.0F);
        // Fill-to-constraints makes the width the parent width minus both 16 dp margins, e.g. a
        // 360 dp parent gives a 328 dp card, rather than the card's wrapped content width.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public CardConstraints(ConstrainedLayoutReference titleRef) {
        super(1);
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
