package app.analysis.attempts;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the button row between the parent's top and bottom, with its start at the end of the
 * actions reference and its end at the parent's end.
 */
public final class ButtonRowConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $actions;

    public ButtonRowConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$actions = constrainedLayoutReference;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Centres the button row vertically between the parent's top and bottom, using the default
        // bias.
        ConstrainScope.m(constrainAs, constrainAs.f().d(), constrainAs.f().b(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null);
        // The zero margin leaves the row flush against the actions reference.
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), this.$actions.a(), Dp.l(0), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
