/*
 * Constraint block for the title text. It pins the top to the parent's top, aligns the start with
 * the subtitle's start, and links the bottom to the subtitle's top with an offset of 4. Together
 * with the subtitle's own block, which links its top back to the title's bottom, this stacks the
 * title above the subtitle.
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

public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), subtitleRef.getStart(), 0f, 0f);
        // The offset of 4 is the only spacing between title and subtitle; the other links here use
        // 0.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), subtitleRef.getTop(), 4f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0f, 0f);
    }

    public TitleConstraints(ConstrainedLayoutReference subtitleRef) {
        super(1);
        this.subtitleRef = subtitleRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
