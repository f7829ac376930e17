/*
 * Places one element between two references vertically and from one reference's start to another's
 * start horizontally, as a constraint block for Compose ConstraintLayout. The three references are
 * captured at construction and read each time the block runs. In ReattemptCard it places the
 * dotted divider below the subtitle, above the promo text, and ending where the dartboard image
 * begins.
 */
package app.analysis.attempts;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionsConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $description;
    public final ConstrainedLayoutReference $button;
    public final ConstrainedLayoutReference $dartboard;

    public ActionsConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2, ConstrainedLayoutReference constrainedLayoutReference3) {
        super(1);
        this.$description = constrainedLayoutReference;
        this.$button = constrainedLayoutReference2;
        this.$dartboard = constrainedLayoutReference3;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Top and bottom are both linked with zero margins, so the element's vertical slot is
        // exactly the gap between $description's bottom and $button's top.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$description.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$button.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), this.$description.getStart(), 0.0F, 0.0F);
        // End links to $dartboard's start rather than to the parent, so the element stops where
        // the image begins instead of running under it.
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$dartboard.getStart(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
