package app.educator.bio;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.g_2;
import l3.t_2;

/**
 * Anchors the image between the guideline and the parent end, above the faculty name row with a 24
 * dp top margin. The width is set to 88 dp and the height follows the constraints.
 */
public final class InstructorImageConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.c_2 guideline;
    public final g_2 facultyNameRef;

    public final void invoke(l3.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), guideline, 0.0F, 0.0F, 6, null);
        ConstraintLayoutBaseScope.b_2 parentTop = $this$constrainAs.f().e();
        ConstraintLayoutBaseScope.b_2 facultyNameTop = facultyNameRef.e();
        ConstraintLayoutBaseScope.c_2 parentEnd = $this$constrainAs.f().b();
        float topMargin = g3.h_2.l(24);
        // Applies the horizontal and vertical links in one call. The mask 8144 marks which margin
        // and bias arguments take their defaults.
        l3.f_2.o($this$constrainAs, guideline, parentTop, parentEnd, facultyNameTop, 0.0F, topMargin, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8144,
                null);
        t_2.b_2 dimension = t_2.a_5;
        $this$constrainAs.r(dimension.d(g3.h_2.l(88)));
        $this$constrainAs.p(dimension.a());
    }

    public InstructorImageConstraints(ConstraintLayoutBaseScope.c_2 guideline, g_2 facultyNameRef) {
        super(1);
        this.guideline = guideline;
        this.facultyNameRef = facultyNameRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
