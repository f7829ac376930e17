package app.educator.bio;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class TopStartConstraints extends s_2 implements Function1 {
    public final ConstrainedLayoutReference $startRef;
    public final ConstrainedLayoutReference $topRef;
    public final ConstrainedLayoutReference $bottomRef;

    public TopStartConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference topRef, ConstrainedLayoutReference bottomRef) {
        super(1);
        this.$startRef = startRef;
        this.$topRef = topRef;
        this.$bottomRef = bottomRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Start goes to startRef, vertical position is bounded between topRef and bottomRef with 16 dp
     * margins on each side.
     */
    public final void invoke(ConstrainScope constrainAs) {
        VerticalAnchorable.a_2.a(constrainAs.getStart(), this.$startRef.getStart(), 0.0f, 0.0f, 6, null);
        ConstrainScope.l(constrainAs, this.$topRef.getBottom(), this.$bottomRef.getTop(), LayoutValues.dp(16), LayoutValues.dp(16), 0.0f, 0.0f, 0.0f, 48, null);
        // Sets the width dimension from Dimension.a_5.b().
        constrainAs.setHeight(Dimension.a_5.b());
    }
}
