package app.norreren.purchase;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Places the thank-you title 60dp below the parent's top, centered horizontally.
public final class ThankYouConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Stateless, so one shared instance serves every composition.
     */
    public static final ThankYouConstraints INSTANCE = new ThankYouConstraints();

    public ThankYouConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * Tying both horizontal edges to the parent centers the title; with a 60dp top margin it
     * overlays the 133dp header image.
     */
    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), Dp.l(60), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
    }
}
