package app.educator.bio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

/**
 * Stateless, so one shared instance is used. It pins the FREE tag to the parent top-start corner,
 * and the subject tag and the title are placed relative to it.
 */
public final class FreeTagConstraints extends Lambda implements Function1 {
    public static final FreeTagConstraints INSTANCE = new FreeTagConstraints();

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
    }

    public FreeTagConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
