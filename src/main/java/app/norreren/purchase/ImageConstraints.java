/*
 * Holds the header image's constraint block. Its top links 48dp below the parent's top, and its
 * start and end link to the parent's sides with no margin. The screen gives the image a
 * full-width, 133dp-tall modifier, so it covers roughly 48dp to 181dp from the top.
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

// Places the header image 48dp below the parent's top, spanning the parent horizontally.
public final class ImageConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * A single shared instance is enough because no state is captured. The screen passes it to the
     * image's constraint call.
     */
    public static final ImageConstraints INSTANCE = new ImageConstraints();

    public ImageConstraints() {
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
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(48), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }
}
