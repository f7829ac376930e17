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
 * Places the pitch list 16 dp below the pitch title, with 24 dp margins on start and end. The
 * width is set from the dimension in the final call.
 */
public final class PitchListConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference pitchTitleRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.i(), pitchTitleRef.a(), Dp.l(16), 0.0F, 4, null);
        VerticalAnchorable start = $this$constrainAs.g();
        ConstraintLayoutBaseScope.c_2 parentStart = $this$constrainAs.f().d();
        float horizontalMargin = 24;
        VerticalAnchorable.a_2.a(start, parentStart, Dp.l(horizontalMargin), 0.0F, 4, null);
        VerticalAnchorable.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(horizontalMargin), 0.0F, 4, null);
        $this$constrainAs.r(Dimension.a_5.a());
    }

    public PitchListConstraint(ConstrainedLayoutReference pitchTitleRef) {
        super(1);
        this.pitchTitleRef = pitchTitleRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
