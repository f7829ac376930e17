/*
 * Supplies the constraint block that places an element after an anchor's end, with a gap from
 * LayoutValues.dp(6), and aligns its top and bottom to the same anchor. The schedule card uses it
 * for the time range, which then shares the label's vertical span and stays aligned with the label
 * text.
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

public final class StartEndAnchorConstraints extends Lambda implements Function1 {
    /**
     * Reference used for all three links, so both the element's horizontal offset and its vertical
     * span follow this anchor.
     */
    public final ConstrainedLayoutReference anchor;

    public StartEndAnchorConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.anchor = constrainedLayoutReference;
    }

    /**
     * Links the start with the margin, then the top and bottom to the anchor's edges with zero
     * margins.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.anchor.getEnd(), LayoutValues.dp(6), 0.0F);
        // Tying to the anchor's top and bottom instead of the parent centres the element on the
        // anchor. If the two differ in height, their midlines still match.
        ConstraintValues.linkTo(constrainAs.getTop(), this.anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.anchor.getBottom(), 0.0F, 0.0F);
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
