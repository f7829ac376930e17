/*
 * Places the heading in DarkTopAppBar's ConstraintLayout. Its top goes to the parent's top, its
 * start 8dp after the back arrow and its end 16dp before the parent's end, and its width stretches
 * between those links. Its bottom goes to the parent's bottom when there is no subheading text, or
 * to the subheading's top otherwise, so the two texts share the bar's height.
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

public final class HeadingConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $backAnchor;
    public final ConstrainedLayoutReference $subTitleAnchor;
    public final String $subHeadingText;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        CharSequence sequence = this.$subHeadingText;
        // Null and empty text count alike: either one drops the link to the subheading, which
        // matches the test DarkTopAppBar uses to skip drawing the subheading.
        ConstraintValues.linkTo(constrainAs.getBottom(), (sequence == null || sequence.length() == 0) ? constrainAs.getParent().getBottom() : this.$subTitleAnchor.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), this.$backAnchor.getEnd(), LayoutValues.dp(8), 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    /**
     * All three values are fixed per instance, and DarkTopAppBar remembers the object keyed on
     * them.
     */
    public HeadingConstraints(String subHeadingText, ConstrainedLayoutReference subTitleAnchor, ConstrainedLayoutReference backAnchor) {
        super(1);
        this.$subHeadingText = subHeadingText;
        this.$subTitleAnchor = subTitleAnchor;
        this.$backAnchor = backAnchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
