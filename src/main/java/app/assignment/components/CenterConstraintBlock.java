package app.assignment.components;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import l3.g0_2;

import l3.w_2;

/**
 * Stateless constraint block for the icon; a single shared instance is reused because it captures
 * nothing.
 */
public final class CenterConstraintBlock extends Lambda implements Function1 {
    public static final CenterConstraintBlock INSTANCE = new CenterConstraintBlock();

    public CenterConstraintBlock() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Both links target the parent, so the icon's position never depends on any sibling
        // reference.
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
