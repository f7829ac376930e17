/*
 * Positions the subtitle text 8 dp below the title reference with 20 dp insets on both sides. With
 * fill-to-constraints the text is 40 dp narrower than its parent, for example 320 dp inside 360
 * dp, and so 8 dp narrower than the title.
 */
package app.errorui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;


import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleConstraints extends Lambda implements Function1 {
    /**
     * The title's reference, used as the vertical anchor and as the remember key for this lambda.
     */
    public final ConstrainedLayoutReference title;

    public SubtitleConstraints(ConstrainedLayoutReference title) {
        super(1);
        this.title = title;
    }

    /**
     * Function1 entry point that casts the receiver and applies the constraints.
     */
    @Override
    public Object invoke(Object constrainScope) {
        constrainSubtitle((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * A null scope is rejected first. The horizontal links come before the vertical one here, but
     * each link is independent of the others.
     */
    public final void constrainSubtitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(20), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(20), 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.title.getBottom(), LayoutValues.dp(8), 0.0F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
