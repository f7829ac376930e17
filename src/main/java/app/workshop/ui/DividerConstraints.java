package app.workshop.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Spans the parent's width and fills from the bottom of the referenced view to the parent's
 * bottom. Used for the status row under the CTA.
 */
public final class DividerConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintLayoutBaseScope.VerticalAnchor start = constrainAs.f().d();
        ConstraintLayoutBaseScope.VerticalAnchor end = constrainAs.f().b();
        ConstrainScope.o(constrainAs, start, this.imageRef.a(), end, constrainAs.f().a(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16368, (Object) null);
    }

    public DividerConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.imageRef = imageRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
