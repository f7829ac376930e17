/*
 * Constraint block that pins an element to the parent's top, places it above a captured reference
 * and aligns it with that reference's start edge. In ReattemptCard it positions the heading above
 * the subtitle.
 */
package app.analysis.attempts;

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

public final class TitleConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $subtitle;

    public TitleConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$subtitle = constrainedLayoutReference;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.$subtitle.getStart(), 0.0F, 0.0F);
        // Bottom links to $subtitle's top with a dp(4) margin, and the next line links top to the
        // parent's top with none, so the element is held between the card's top and the element
        // below it.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$subtitle.getTop(), LayoutValues.dp(4), 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
