package zaldatia.ui;

import kotlin.Unit;

import g3.Dp;

import l3.ConstrainScope;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the logo 32 dp below the parent's top edge and 24 dp from its start edge. It is shared
 * because it captures nothing.
 */
public final class LogoConstraint extends Lambda implements Function1 {
    public static final LogoConstraint instance = new LogoConstraint();

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), Dp.l(32), 0.0F, 4, null);
        VerticalAnchorable.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), Dp.l(24), 0.0F, 4, null);
    }

    public LogoConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
