package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.t_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

/**
 * Like the parent constraints, except the bottom goes to the given guideline, so the item ends at
 * that line.
 */
public final class ConstrainToAnchorAction extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.c_2 $anchor;

    public final void applyConstraints(f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
        // Bottom goes to the anchor and not the parent, so the height is limited by the guideline,
        // 55% of the parent here.
        g0_2.a_2.a($this$constrainAs.d(), this.$anchor, 0.0F, 0.0F, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object) null);
        // Only the width is set; the height comes from the two vertical links.
        $this$constrainAs.r(t_2.a_5.a());
    }

    public ConstrainToAnchorAction(ConstraintLayoutBaseScope.c_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }

}
