/*
 * Places the subject tag 8dp after the FREE tag's end and makes it exactly as tall as the FREE
 * tag. Only the FREE tag reference is captured. LessonCardContent remembers the block keyed on
 * that reference and uses it only when a non-empty subject is shown.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class SubjectTagConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference freeTagRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), freeTagRef.getEnd(), LayoutValues.dp(8), 0.0F);
        // Top and bottom both follow the FREE tag's edges, and the height fills between them. A
        // 20dp-tall FREE tag therefore gives a 20dp-tall subject tag, while the width stays the
        // text's own.
        ConstraintValues.linkTo($this$constrainAs.getTop(), freeTagRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), freeTagRef.getBottom(), 0.0F, 0.0F);
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    public SubjectTagConstraints(ConstrainedLayoutReference freeTagRef) {
        super(1);
        this.freeTagRef = freeTagRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
