package dramefen;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.t_2;
import l3.w_2;

/**
 * Constraint block applied in the tile to the text drawn with the label string. It places that
 * text 5 dp after the icon and keeps it vertically aligned with the icon.
 */
public final class ValueTextConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference iconReference;
    public final ConstrainedLayoutReference valueReference;

    /**
     * The first argument is the icon reference and the second the value reference. Swapping them
     * would anchor the text to the wrong item.
     */
    public ValueTextConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.iconReference = constrainedLayoutReference;
        this.valueReference = constrainedLayoutReference2;
    }

    /**
     * Function1 entry point used by constrainAs. It only delegates, so the receiver must be
     * non-null.
     */
    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The 5 dp margin is the horizontal gap between the icon and this text.
        g0_2.a_2.a(constrainAs.g(), this.iconReference.b(), Dp.l(5), 0.0f, 4, null);
        g0_2.a_2.a(constrainAs.d(), this.valueReference.d(), 0.0f, 0.0f, 6, null);
        // Both vertical links go to the icon's anchors, so the text stays centered on the icon's
        // height.
        w_2.a_2.a(constrainAs.i(), this.iconReference.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.iconReference.a(), 0.0f, 0.0f, 6, null);
        constrainAs.r(t_2.a_5.a());
    }
}
