/*
 * invoke passes the time's ConstrainScope to constrain, which pins the time to the row's end and
 * centres it vertically on the rank's reference.
 */
package weekly.leaderboard.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The time spent of a leaderboard row: 16 dp from the row's end, centred on the rank.
 */
public final class TimeSpentConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * The rank reference is set by the constructor and read only for the vertical links.
     */
    public final ConstrainedLayoutReference rankRef;

    public TimeSpentConstraints(ConstrainedLayoutReference rankRef) {
        super(1);
        this.rankRef = rankRef;
    }

    public final void constrain(ConstrainScope scope) {
        // The end is linked to the parent's end with a 16 dp margin, which mirrors the rank's 16
        // dp inset at the start.
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
        // Top and bottom follow the rank, so the time lines up with the rank rather than with the
        // row.
        ConstraintValues.linkTo(scope.getTop(), rankRef.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(scope.getBottom(), rankRef.getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        constrain(scope);
        return Unit.INSTANCE;
    }
}
