package obredex.coursepage;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The educator block starts 12 dp after the logo. It is centred vertically on the logo's span and
 * runs to the parent's end, with its width set by the dimension call.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference logoReference;

    public final void invoke(ConstrainScope constrainAs) {
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), logoReference.b(), Dp.l(12), 0.0F, 4, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), logoReference.e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), logoReference.a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        constrainAs.r(l3.t_2.a_5.a());
    }

    public TitleConstraints(ConstrainedLayoutReference logoReference) {
        super(1);
        this.logoReference = logoReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
