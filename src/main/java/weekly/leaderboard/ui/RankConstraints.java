/*
 * The rank is placed against the row itself, so the image, name and time can all be placed from it
 * through the constraint lambdas beside this one.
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
 * The rank of a leaderboard row: 16 dp from the row's start, centred vertically.
 */
public final class RankConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * One shared instance is enough, since the lambda holds no state and needs no other reference.
     */
    public static final RankConstraints INSTANCE = new RankConstraints();


    public RankConstraints() {
        super(1);
    }

    public final void constrain(ConstrainScope scope) {
        // The parent's start is the row's start, and the rank sits 16 dp inside it.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        // Linking to both the parent's top and its bottom with no margin centres the rank
        // vertically in the row.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        constrain(scope);
        return Unit.INSTANCE;
    }
}
