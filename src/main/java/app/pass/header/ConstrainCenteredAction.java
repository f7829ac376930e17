package app.pass.header;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.t_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

/**
 * Pins all four sides to the parent, then sets both dimensions, so the item fills the box the
 * parent gives.
 */
public final class ConstrainCenteredAction extends Lambda implements Function1 {
    public static final ConstrainCenteredAction INSTANCE = new ConstrainCenteredAction();

    public final void applyConstraints(f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0f, 0.0f, 6, (Object) null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0f, 0.0f, 6, (Object) null);
        // Width and height set after the links; both use the same t_2 dimension.
        $this$constrainAs.r(t_2.a_5.a());
        $this$constrainAs.p(t_2.a_5.a());
    }

    public ConstrainCenteredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }

}
