/*
 * invoke hands the name column's ConstrainScope to constrain, which spans it between the image and
 * the time and centres it on the rank.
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
 * The name column of a leaderboard row: between the image and the time, 8 dp from each, centred on the rank.
 */
public final class NameColumnConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * The three references are set once by the constructor, and the layout must give each of them
     * a place.
     */
    public final ConstrainedLayoutReference rankRef;
    public final ConstrainedLayoutReference imageRef;
    public final ConstrainedLayoutReference timeRef;

    public NameColumnConstraints(ConstrainedLayoutReference rankRef, ConstrainedLayoutReference imageRef, ConstrainedLayoutReference timeRef) {
        super(1);
        this.rankRef = rankRef;
        this.imageRef = imageRef;
        this.timeRef = timeRef;
    }

    public final void constrain(ConstrainScope scope) {
        // Because start and end are linked to different elements, the column takes the gap between
        // the image's end and the time's start, less 8 dp on each side.
        ConstraintValues.linkTo(scope.getStart(), imageRef.getEnd(), LayoutValues.dp(8), 0.0f);
        ConstraintValues.linkTo(scope.getEnd(), timeRef.getStart(), LayoutValues.dp(8), 0.0f);
        // Matching top and bottom links with no margin centre the column on the rank rather than
        // on the row.
        ConstraintValues.linkTo(scope.getTop(), rankRef.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(scope.getBottom(), rankRef.getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Unit invoke(ConstrainScope scope) {
        constrain(scope);
        // Returns Unit, as Kotlin's function type requires.
        return Unit.INSTANCE;
    }
}
