/*
 * Holds the fixed constraint block for the schedule card's clock icon. It pins the icon's start,
 * top and bottom to the parent, so the icon sits at the leading edge and is centred vertically. It
 * links to nothing but the parent, so one shared instance serves every use.
 */
package app.liveclass.card;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockIconConstraints extends Lambda implements Function1 {
    /**
     * Shared instance, passed to constrainAs for the clock reference; reuse is possible because
     * the lambda captures no state.
     */
    public static final ClockIconConstraints INSTANCE = new ClockIconConstraints();

    public ClockIconConstraints() {
        super(1);
    }

    /**
     * All three links use zero margins. With top and bottom both tied to the parent, the icon is
     * centred in the card's height.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    /**
     * Bridge from the generic Function1 call to the typed invoke above.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
