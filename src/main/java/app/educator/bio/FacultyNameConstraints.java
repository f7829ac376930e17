package app.educator.bio;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

/**
 * The name row spans from the guideline to the parent end. Its top is at the button's bottom and
 * its bottom at the parent bottom, so it fills that band in both directions.
 */
public final class FacultyNameConstraints extends Lambda implements Function1 {
    public final g_2 buttonRef;
    public final ConstraintLayoutBaseScope.c_2 guideline;

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), buttonRef.a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), guideline, 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        t_2.b_2 dimension = t_2.a_5;
        $this$constrainAs.r(dimension.a());
        $this$constrainAs.p(dimension.a());
    }

    public FacultyNameConstraints(g_2 buttonRef, ConstraintLayoutBaseScope.c_2 guideline) {
        super(1);
        this.buttonRef = buttonRef;
        this.guideline = guideline;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
