/*
 * Places the back arrow inside DarkTopAppBar's ConstraintLayout. It is a one-argument function
 * object that takes the child's ConstrainScope, pins the child's top, bottom and start to the
 * parent's, and hides it when the title is centred. DarkTopAppBar remembers one instance per
 * centerTitle value and hands it to constrainAs.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Visibility;

import composeui.ConstraintValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackIconConstraints extends Lambda implements Function1 {
    /**
     * Fixed at construction, so a different centerTitle needs a new instance.
     */
    public final boolean $centerTitle;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        // A centerTitle of true makes the arrow Gone; false keeps it Visible.
        constrainAs.setVisibility(this.$centerTitle ? Visibility.Companion.getGone() : Visibility.Companion.getVisible());
    }

    public BackIconConstraints(boolean centerTitle) {
        super(1);
        this.$centerTitle = centerTitle;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
