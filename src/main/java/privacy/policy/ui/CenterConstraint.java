package privacy.policy.ui;

import constraint.ConstrainScope;
import constraint.HorizontalAnchorable;
import constraint.VerticalAnchorable;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

/**
 * Places the icon by tying one vertical and one horizontal anchor to the parent. One shared
 * instance suffices because it holds no state.
 */
public final class CenterConstraint extends Lambda implements Function1 {
    public static final CenterConstraint INSTANCE = new CenterConstraint();

    public final void constrainCentered(ConstrainScope constrainAs) {
        Intrinsics.j(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, null);
    }

    public CenterConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrainCentered((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
