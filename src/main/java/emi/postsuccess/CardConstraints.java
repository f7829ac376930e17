package emi.postsuccess;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the details card 24dp under the title, between the parent's edges with 16dp margins,
 * filling the width between them.
 */
public final class CardConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference titleRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), titleRef.a(), Dp.l(24), 0.0F, 4, null);
        VerticalAnchorable start = $this$constrainAs.g();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.f().d();
        float margin = 16;
        VerticalAnchorable.DefaultImpls.a(start, parentStart, Dp.l(margin), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(margin), 0.0F, 4, null);
        $this$constrainAs.r(Dimension.Companion.a());
    }

    public CardConstraints(ConstrainedLayoutReference titleRef) {
        super(1);
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
