package app.analysis.attempts;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins the dartboard to the parent's end and bottom with -10dp margins, so it pokes 10dp past
 * those edges.
 */
public final class DartboardConstraint extends Lambda implements Function1 {
    public static final DartboardConstraint INSTANCE = new DartboardConstraint();

    public DartboardConstraint() {
        super(1);
    }

    /**
     * Both anchors use -10dp; a positive value would pull the image inward instead.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), Dp.l(-10), 0.0f, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), Dp.l(-10), 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
