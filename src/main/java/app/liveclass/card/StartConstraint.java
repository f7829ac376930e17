package app.liveclass.card;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the date column: its start is pinned to the parent start, and it is vertically
 * aligned with the referenced card, top to top and bottom to bottom.
 */
public final class StartConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $startRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), $startRef.e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), $startRef.a(), 0.0F, 0.0F, 6, null);
        Dimension.Companion dimension = Dimension.Companion;
        // Height fills the constraints, so the date column matches the card height; its width is
        // fixed at 46 dp.
        constrainAs.p(dimension.a());
        constrainAs.r(dimension.e(Dp.l(46)));
    }

    public StartConstraint(ConstrainedLayoutReference ref) {
        super(1);
        $startRef = ref;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
