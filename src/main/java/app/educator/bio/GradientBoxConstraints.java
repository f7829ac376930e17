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
 * Fills the area from the guideline to the parent end, from 20 dp below the parent top down to the
 * faculty name's top. Both sizes follow the constraints, so the gradient box resizes when the name
 * row moves.
 */
public final class GradientBoxConstraints extends Lambda implements Function1 {
    public final g_2 facultyNameRef;
    public final ConstraintLayoutBaseScope.c_2 guideline;

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2 endAnchor = $this$constrainAs.d();
        ConstraintLayoutBaseScope.c_2 parentEnd = $this$constrainAs.f().b();
        // A zero margin passed explicitly. Changing it shifts both the start and the end inset
        // together.
        float noMargin = 0;
        g0_2.a_2.a(endAnchor, parentEnd, g3.h_2.l(noMargin), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), g3.h_2.l(20), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.c(), facultyNameRef.e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), guideline, g3.h_2.l(noMargin), 0.0F, 4, null);
        t_2.b_2 dimension = t_2.a_5;
        $this$constrainAs.r(dimension.a());
        $this$constrainAs.p(dimension.a());
    }

    public GradientBoxConstraints(g_2 facultyNameRef, ConstraintLayoutBaseScope.c_2 guideline) {
        super(1);
        this.facultyNameRef = facultyNameRef;
        this.guideline = guideline;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
