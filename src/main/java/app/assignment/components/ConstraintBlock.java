package app.assignment.components;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import l3.g0_2;

import l3.t_2;

import l3.w_2;

/**
 * Constraint block for the feedback text: it depends on the icon reference, so a new instance is
 * needed whenever that reference changes.
 */
public final class ConstraintBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    public ConstraintBlock(ConstrainedLayoutReference reference) {
        this.reference = reference;
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        // Links the end of this element to the icon reference so the text sits before the icon
        // rather than overlapping it.
        g0_2.a_2.a($this$constrainAs.d(), this.reference.d(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.r(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
