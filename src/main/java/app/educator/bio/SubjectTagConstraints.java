package app.educator.bio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

/**
 * Places the subject tag 8 dp after the FREE tag's end. Its top and bottom are tied to the FREE
 * tag so the two are vertically centered together, and its width is limited by its content.
 */
public final class SubjectTagConstraints extends Lambda implements Function1 {
    public final g_2 freeTagRef;

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), freeTagRef.b(), g3.h_2.l(8), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.i(), freeTagRef.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), freeTagRef.a(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.p(t_2.a_5.a());
    }

    public SubjectTagConstraints(g_2 freeTagRef) {
        super(1);
        this.freeTagRef = freeTagRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
