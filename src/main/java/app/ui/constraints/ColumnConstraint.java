package app.ui.constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.t_2;

/**
 * Aligns an element's start and end with the target and centers it vertically in the parent, with
 * 16dp margins at top and bottom.
 */
public final class ColumnConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference target;

    public ColumnConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.target = constrainedLayoutReference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrainColumnEdges(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainColumnEdges(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), this.target.getStart(), 0, 0, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), this.target.getEnd(), 0, 0, 6, null);
        HorizontalAnchorable top = constrainAs.getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = constrainAs.getParent().getTop();
        float margin = 16;
        // Mask 4 marks only the gone-margin as default, so the 16dp margin is applied. For
        // example, a 36dp element needs a parent at least 68dp tall to fit without overlap.
        HorizontalAnchorable.DefaultImpls.a(top, parentTop, Dp.l(margin), 0, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), Dp.l(margin), 0, 4, null);
        // The dimension setting is applied last, after all anchors are placed.
        constrainAs.r(t_2.a_5.a());
    }
}
