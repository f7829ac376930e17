/*
 * Holds the thank-you title's constraint block. Its top links 60dp below the parent's top, and its
 * start and end link to the parent's sides with no margin.
 */
package app.norreren.purchase;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Places the thank-you title 60dp below the parent's top, centered horizontally.
public final class ThankYouConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * A single shared instance is enough because the block captures nothing. The screen passes it
     * straight to the title's constraint call.
     */
    public static final ThankYouConstraints INSTANCE = new ThankYouConstraints();

    public ThankYouConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        // Throws on a null receiver before any linking.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // At 60dp the title falls inside the 48dp to 181dp band taken by the 133dp header image,
        // so the two overlap.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(60), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }
}
