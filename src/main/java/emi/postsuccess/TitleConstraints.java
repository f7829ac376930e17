package emi.postsuccess;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the title text between the parent's edges with 16dp margins, filling the width between
 * them.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final int amount;
    public final ConstrainedLayoutReference headerRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.f().d();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.f().b();
        float margin = 16;
        ConstrainScope.m($this$constrainAs, parentStart, parentEnd, Dp.l(margin), Dp.l(margin), 0.0F, 0.0F, 0.0F, 112, null);
        $this$constrainAs.r(Dimension.Companion.a());
        // With a paid amount the title sits 136dp below the parent top; otherwise it is tied 48dp
        // above the header's bottom, overlapping it.
        if (amount > 0) {
            HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), Dp.l(136), 0.0F, 4, null);
        } else {
            HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), headerRef.a(), Dp.l(-48), 0.0F, 4, null);
        }
    }

    public TitleConstraints(int amount, ConstrainedLayoutReference headerRef) {
        super(1);
        this.amount = amount;
        this.headerRef = headerRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
