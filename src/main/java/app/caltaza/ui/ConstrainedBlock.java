package app.caltaza.ui;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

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
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Places the block 12 dp below the bottom of the given reference and keeps it 16 dp from
        // the parent's start and end edges.
        HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), this.reference.a(), Dp.l(12), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.g(), constrainScope.f().d(), Dp.l(16), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.d(), constrainScope.f().b(), Dp.l(16), 0.0f, 4, null);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
