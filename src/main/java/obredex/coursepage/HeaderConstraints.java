package obredex.coursepage;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stretches the title across the parent from start to end and pins it to the parent's top.
 */
public final class HeaderConstraints extends Lambda implements Function1 {
    public static final HeaderConstraints INSTANCE = new HeaderConstraints();

    public final void invoke(ConstrainScope constrainAs) {
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, null);
    }

    public HeaderConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
