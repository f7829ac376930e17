/*
 * Constraint block that the screen applies to the dotted divider box. It links the top to the
 * subtitle's bottom, the bottom to the title's top, and the start to the subtitle's start, all
 * with zero offsets. Both references are fixed at construction, so the screen remembers one
 * instance keyed on both and builds a new one when either changes.
 */
package app.analysis.attempts;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PitchIconConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws if the scope is null, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), subtitleRef.getBottom(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), titleRef.getTop(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getStart(), subtitleRef.getStart(), 0f, 0f);
    }

    public PitchIconConstraints(ConstrainedLayoutReference subtitleRef, ConstrainedLayoutReference titleRef) {
        super(1);
        this.subtitleRef = subtitleRef;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 bridge; it casts to ConstrainScope and returns Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
