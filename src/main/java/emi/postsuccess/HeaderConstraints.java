package emi.postsuccess;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the success header relative to the parent: 40dp side margins, and a larger upward offset
 * when nothing was paid.
 */
public final class HeaderConstraints extends Lambda implements Function1 {
    public final int amount;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The negative margin pulls the header above the parent's top: 48dp up when amount is
        // above 0, 64dp up otherwise.
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), Dp.l(amount > 0 ? -48 : -64), 0.0F, 4, null);
        VerticalAnchorable start = $this$constrainAs.g();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.f().d();
        float margin = 40;
        VerticalAnchorable.DefaultImpls.a(start, parentStart, Dp.l(margin), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(margin), 0.0F, 4, null);
        // With no amount the card is absent, so the header is also tied to the parent's bottom.
        if (amount == 0) {
            HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        }
    }

    public HeaderConstraints(int amount) {
        super(1);
        this.amount = amount;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
