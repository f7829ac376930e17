package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the item inside the referenced content horizontally and from its top down to the
 * guideline.
 */
public final class ConstrainToPlanAction extends Lambda implements Function1 {
    public final g_2 $contentRef;
    public final ConstraintLayoutBaseScope.c_2 $bottomGuide;

    public final void applyConstraints(f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Top, start and end follow the content ref, so the item shares the plans column's width
        // and starts where it does.
        g0_2.a_2.a($this$constrainAs.g(), this.$contentRef.b(), 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.i(), this.$contentRef.e(), 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.c(), this.$contentRef.a(), 0.0F, 0.0F, 6, (Object) null);
        // Bottom goes to the guideline and not to the ref, so the height ends at that line.
        g0_2.a_2.a($this$constrainAs.d(), this.$bottomGuide, 0.0F, 0.0F, 6, (Object) null);
        // Both dimensions are set after the links, so they resolve within the links above.
        $this$constrainAs.r(t_2.a_5.a());
        $this$constrainAs.p(t_2.a_5.a());
    }

    public ConstrainToPlanAction(g_2 contentRef, ConstraintLayoutBaseScope.c_2 bottomGuide) {
        super(1);
        this.$contentRef = contentRef;
        this.$bottomGuide = bottomGuide;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }

}
