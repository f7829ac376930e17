package app.analysis.attempts;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the description 12dp after the title's end, 12dp before the actions reference's start,
 * and with its top at that reference's bottom.
 */
public final class DescriptionConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $title;
    public final ConstrainedLayoutReference $actions;

    public DescriptionConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.$title = constrainedLayoutReference;
        this.$actions = constrainedLayoutReference2;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Both horizontal sides carry 12dp margins, so the text keeps 12dp clear of its
        // neighbours.
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), this.$title.a(), Dp.l(12), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.c(), this.$actions.e(), Dp.l(12), 0.0f, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.g(), this.$actions.d(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
