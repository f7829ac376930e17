package zaldatia.ui;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import g3.Dp;

import l3.ConstrainScope;
import l3.Dimension;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins the CTA 16 dp from the start, end and bottom of the parent. It is shared because it
 * captures nothing.
 */
public final class CtaConstraint extends Lambda implements Function1 {
    public static final CtaConstraint instance = new CtaConstraint();

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable start = $this$constrainAs.g();
        ConstraintLayoutBaseScope.c_2 parentStart = $this$constrainAs.f().d();
        float margin = 16;
        VerticalAnchorable.a_2.a(start, parentStart, Dp.l(margin), 0.0F, 4, null);
        VerticalAnchorable.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(margin), 0.0F, 4, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), Dp.l(margin), 0.0F, 4, null);
        $this$constrainAs.r(Dimension.a_5.a());
    }

    public CtaConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
