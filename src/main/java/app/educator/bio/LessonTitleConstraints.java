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
 * Constrains the lesson title. The start is at the parent start, the end is at the half-width
 * guideline, the top is 10 dp below the FREE tag and the bottom is 6 dp above the button. The
 * height is decided by the constraints between those two rows.
 */
public final class LessonTitleConstraints extends Lambda implements Function1 {
    public final g_2 freeTagRef;
    public final ConstraintLayoutBaseScope.c_2 guideline;
    public final g_2 buttonRef;

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.i(), freeTagRef.a(), g3.h_2.l(10), 0.0F, 4, null);
        g0_2.a_2.a($this$constrainAs.d(), guideline, 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), buttonRef.e(), g3.h_2.l(6), 0.0F, 4, null);
        $this$constrainAs.r(t_2.a_5.a());
    }

    public LessonTitleConstraints(g_2 freeTagRef, ConstraintLayoutBaseScope.c_2 guideline, g_2 buttonRef) {
        super(1);
        this.freeTagRef = freeTagRef;
        this.guideline = guideline;
        this.buttonRef = buttonRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
