/*
 * Supplies the constraint block that places an element just after an anchor's end edge, with a gap
 * given by LayoutValues.dp(6) and its top and bottom pinned to the parent. The schedule card uses
 * it to put the label right after the clock icon, centred on the card's height.
 */
package app.liveclass.card;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartAnchorConstraints extends Lambda implements Function1 {
    /**
     * Anchor whose end edge the element's start follows; the card re-creates this lambda whenever
     * that reference changes.
     */
    public final ConstrainedLayoutReference anchor;

    public StartAnchorConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.anchor = constrainedLayoutReference;
    }

    /**
     * Horizontal position comes from the anchor. Vertical centring comes from the parent, not the
     * anchor, unlike StartEndAnchorConstraints.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The margin is only on the start link; the trailing value stays 0.
        ConstraintValues.linkTo(constrainAs.getStart(), this.anchor.getEnd(), LayoutValues.dp(6), 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    /**
     * Bridge from the generic Function1 call to the typed invoke.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
