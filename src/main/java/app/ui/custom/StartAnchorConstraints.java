/*
 * Pins a ConstraintLayout child's bottom to the parent's bottom and sets nothing else;
 * DarkTopAppBar uses it for the divider.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.ConstrainScope;

import composeui.ConstraintValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartAnchorConstraints extends Lambda implements Function1 {
    /**
     * The class holds no state, so one shared instance serves every bar and never needs
     * remembering.
     */
    public static final StartAnchorConstraints INSTANCE = new StartAnchorConstraints();

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    public StartAnchorConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
