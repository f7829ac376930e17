package app.workshop.ui;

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
 * Places the workshop name to the right of the image with a 16dp gap, up to the parent's end, top
 * aligned with the parent.
 */
public final class NameConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), this.imageRef.b(), Dp.l((float) 16), 0.0F, 4, (Object) null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, (Object) null);
        // Width fills the space left between the constraints, so long names wrap or ellipsize
        // instead of pushing past the end.
        constrainAs.r(Dimension.Companion.a());
    }

    public NameConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.imageRef = imageRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
