package app.pass.header;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

/**
 * Pins all four sides of the item to the parent's matching sides with zero margins.
 */
public final class ConstrainToParentAction extends Lambda implements Function1 {
    public static final ConstrainToParentAction INSTANCE = new ConstrainToParentAction();

    public final void applyConstraints(f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Each link uses zero margin and zero gone-margin; 6 is the default mask for the two
        // omitted arguments.
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
    }

    public ConstrainToParentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }

}
