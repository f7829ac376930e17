package app.norreren.purchase;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Places the order-received text 24dp below the confetti animation, centered horizontally.
public final class OrderReceivedConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Reference to the confetti element, used as the top anchor; kept per instance, so a new
     * constraint lambda is needed when the reference changes.
     */
    public final ConstrainedLayoutReference $confettiRef;

    public OrderReceivedConstraints(ConstrainedLayoutReference confettiRef) {
        super(1);
        this.$confettiRef = confettiRef;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The top sits 24dp below the confetti bottom, so this text moves whenever the confetti size
     * or position changes.
     */
    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.$confettiRef.a(), Dp.l(24), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
    }
}
