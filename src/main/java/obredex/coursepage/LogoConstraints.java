/*
 * Constraint lambda for the faculty logo: its start goes on the parent's start, its top 18 dp
 * below the title's bottom, and its bottom on the top of the live row or divider.
 */
package obredex.coursepage;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference topReference;
    /**
     * Reference to the live row or the divider. Both branches use the same reference, so this link
     * holds either way.
     */
    public final ConstrainedLayoutReference bottomReference;

    public final void invoke(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        // Only this link carries a margin, which is the 18 dp gap under the title.
        ConstraintValues.linkTo(constrainAs.getTop(), topReference.getBottom(), LayoutValues.dp(18), 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), bottomReference.getTop(), 0.0F, 0.0F);
    }

    public LogoConstraints(ConstrainedLayoutReference topReference, ConstrainedLayoutReference bottomReference) {
        super(1);
        this.topReference = topReference;
        this.bottomReference = bottomReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
