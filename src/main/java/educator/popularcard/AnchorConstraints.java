package educator.popularcard;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

/**
 * Places the details column beside the photo whose reference it holds.
 */
public final class AnchorConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference $anchorRef;

    public AnchorConstraints(ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Top and bottom follow the photo, so the column stays vertically aligned with the 104 dp
        // image.
        w_2.a_2.a(constrainAs.i(), this.$anchorRef.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.$anchorRef.a(), 0.0f, 0.0f, 6, null);
        // Starts 16 dp after the photo's end. Mask 4 keeps only the gone-margin argument at its
        // default.
        g0_2.a_2.a(constrainAs.g(), this.$anchorRef.b(), Dp.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        Dimension.Companion dimensionCompanion = Dimension.Companion;
        // Width and height both take the first Dimension factory, so the column is sized by its
        // constraints rather than by its measured content.
        constrainAs.r(dimensionCompanion.a());
        constrainAs.p(dimensionCompanion.a());
    }
}
