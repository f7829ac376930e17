/*
 * Constraint block that stacks an element below one reference and above another, start-aligned to
 * the second. In ReattemptCard it places the subtitle. $description receives the heading reference
 * and $title receives the divider reference, so the subtitle ends up under the heading and over
 * the divider.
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

public final class SubtitleConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $title;
    public final ConstrainedLayoutReference $description;

    public SubtitleConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.$title = constrainedLayoutReference;
        this.$description = constrainedLayoutReference2;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Start alignment follows the reference stored as $title, which is the element below, not
        // the one above.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$title.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$description.getBottom(), 0.0F, 0.0F);
        // Only the bottom link carries a dp(12) margin, so the gap appears between this element
        // and the reference below it.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$title.getTop(), LayoutValues.dp(12), 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
