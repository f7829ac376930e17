package app.ui.custom;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Visibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint lambda for the back arrow: top and bottom are tied to the parent, which centres it
 * vertically, and its start to the parent start.
 */
public final class BackIconConstraints extends Lambda implements Function1 {
    public final boolean $centerTitle;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        // The arrow's visibility depends on centerTitle; the two states come from the library's
        // Visibility values.
        constrainAs.q(this.$centerTitle ? Visibility.b.a() : Visibility.b.c());
    }

    public BackIconConstraints(boolean centerTitle) {
        super(1);
        this.$centerTitle = centerTitle;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
