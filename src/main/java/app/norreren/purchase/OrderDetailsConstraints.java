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

// Places the order-details text 16dp below the order-received text, centered horizontally.
public final class OrderDetailsConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Reference to the order-received text, the anchor this element is stacked beneath.
     */
    public final ConstrainedLayoutReference $orderReceivedRef;

    public OrderDetailsConstraints(ConstrainedLayoutReference orderReceivedRef) {
        super(1);
        this.$orderReceivedRef = orderReceivedRef;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The top sits 16dp below the order-received text bottom, continuing the vertical chain that
     * starts at the confetti.
     */
    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.$orderReceivedRef.a(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
    }
}
