package zaldatia.ui;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import g3.Dp;

import l3.ConstrainScope;
import l3.ConstrainedLayoutReference;
import l3.Dimension;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the heading 16 dp below the logo, with 24 dp margins on both sides. The width comes from
 * the dimension set at the end, so long text wraps inside the margins.
 */
public final class HeadingConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference logoRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.i(), logoRef.a(), Dp.l(16), 0.0F, 4, null);
        VerticalAnchorable start = $this$constrainAs.g();
        ConstraintLayoutBaseScope.c_2 parentStart = $this$constrainAs.f().d();
        float horizontalMargin = 24;
        VerticalAnchorable.a_2.a(start, parentStart, Dp.l(horizontalMargin), 0.0F, 4, null);
        VerticalAnchorable.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(horizontalMargin), 0.0F, 4, null);
        $this$constrainAs.r(Dimension.a_5.a());
    }

    public HeadingConstraint(ConstrainedLayoutReference logoRef) {
        super(1);
        this.logoRef = logoRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
