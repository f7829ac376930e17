/*
 * Places the subheading in DarkTopAppBar's ConstraintLayout, from just below the heading down to
 * the parent's bottom. It starts 8dp after the back arrow, ends 16dp before the parent's end, and
 * its width fills the space between. HeadingConstraints ends the heading at this item's top, so
 * together they stack the two texts.
 */
package app.ui.custom;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubHeadingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $backAnchor;
    public final ConstrainedLayoutReference $titleAnchor;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.$titleAnchor.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), this.$backAnchor.getEnd(), LayoutValues.dp(8), 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
        // The width is set by the space between the start and end links, not by the text's own
        // width.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public SubHeadingConstraints(ConstrainedLayoutReference titleAnchor, ConstrainedLayoutReference backAnchor) {
        super(1);
        this.$titleAnchor = titleAnchor;
        this.$backAnchor = backAnchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
