package app.analysis.attempts;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

/**
 * Stretches the button between the parent's side edges, placing it right under the pitch row and
 * pinning its bottom to the parent bottom.
 */
public final class ButtonConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference unlockRowRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainScope.m($this$constrainAs, $this$constrainAs.f().d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                124, null);
        // A zero margin puts the button top directly against the pitch row's bottom; spacing comes
        // only from the row's own 12 dp bottom margin.
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), unlockRowRef.a(), Dp.l(0), 0.0F, 4, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }

    public ButtonConstraints(ConstrainedLayoutReference unlockRowRef) {
        super(1);
        this.unlockRowRef = unlockRowRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
