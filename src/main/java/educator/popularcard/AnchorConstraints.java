/*
 * Constrains a layout element beside an anchor reference inside a ConstraintLayout. The element
 * shares the anchor's top and bottom, starts 16dp after the anchor's end and stretches to the
 * parent's end. An instance holds only the anchor reference, and invoke forwards to constrain and
 * returns Unit, so it can be passed wherever a ConstrainScope block is expected.
 */
package educator.popularcard;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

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

    /**
     * Both dimensions use fill-to-constraints, so the height equals the span between the anchor's
     * top and bottom. The width is whatever remains between the 16dp gap after the anchor and the
     * parent's end.
     */
    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.$anchorRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$anchorRef.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), this.$anchorRef.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimensionCompanion = Dimension.Companion;
        constrainAs.setWidth(dimensionCompanion.getFillToConstraints());
        constrainAs.setHeight(dimensionCompanion.getFillToConstraints());
    }
}
