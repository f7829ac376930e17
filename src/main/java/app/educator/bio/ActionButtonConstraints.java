package app.educator.bio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

/**
 * Stateless, so one shared instance is used. It anchors the action button at the parent start and
 * 16 dp above the parent bottom.
 */
public final class ActionButtonConstraints extends Lambda implements Function1 {
    public static final ActionButtonConstraints INSTANCE = new ActionButtonConstraints();

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), g3.h_2.l(16), 0.0F, 4, null);
    }

    public ActionButtonConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
