/*
 * Places a child directly beneath the title and right after the subtitle's end, with zero offsets;
 * the screen uses it for the logo image. No bottom or end link is set, so this block fixes only
 * the top and start edges.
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

public final class LogoConstraints extends Lambda implements Function1 {
    /**
     * Anchor for the top edge.
     */
    public final ConstrainedLayoutReference titleRef;
    /**
     * Anchor for the start edge: the element begins where this reference ends.
     */
    public final ConstrainedLayoutReference subtitleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), titleRef.getBottom(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getStart(), subtitleRef.getEnd(), 0f, 0f);
    }

    public LogoConstraints(ConstrainedLayoutReference titleRef, ConstrainedLayoutReference subtitleRef) {
        super(1);
        this.titleRef = titleRef;
        this.subtitleRef = subtitleRef;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 bridge; it casts to ConstrainScope and returns Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
