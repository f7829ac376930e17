/*
 * Constraint block that the screen applies to the subtitle text. Its start lines up with the
 * divider's start, its top sits under the title, and its bottom sits above the divider with an
 * offset of 12. Both references are fixed when the object is built, so the screen rebuilds it
 * whenever either one changes.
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

import androidx.compose.ui.unit.Dp;

public final class LabelConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference dividerRef;
    public final ConstrainedLayoutReference titleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws if the scope is null, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), dividerRef.getStart(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getTop(), titleRef.getBottom(), 0f, 0f);
        // This is the only link with a non-zero offset, leaving a gap of 12 between this element
        // and the divider under it.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), dividerRef.getTop(), 12f, 0f);
    }

    public LabelConstraints(ConstrainedLayoutReference dividerRef, ConstrainedLayoutReference titleRef) {
        super(1);
        this.dividerRef = dividerRef;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 bridge; it casts to ConstrainScope and returns Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
