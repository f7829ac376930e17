/*
 * Constraint block for DetailsContent's constrainAs call. It places the item 12 dp below the
 * bottom of the captured reference and links its start and end to the parent's edges with 16 dp
 * margins. The reference is fixed at construction, so DetailsContent builds a new block whenever
 * the reference changes.
 */
package app.caltaza.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainedBlock extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference reference;

    public ConstrainedBlock(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        // The receiver is the constrainAs scope; a null receiver fails here before any link is
        // made.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getTop(), this.reference.getBottom(), LayoutValues.dp(12), 0.0f);
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
