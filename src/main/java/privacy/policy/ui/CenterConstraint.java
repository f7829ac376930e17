package privacy.policy.ui;

import constraint.ConstrainScope;
import constraint.HorizontalAnchorable;
import constraint.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Places the icon by tying one vertical and one horizontal anchor to the parent. One shared
 * instance suffices because it holds no state.
 */
public final class CenterConstraint extends Lambda implements Function1 {
    public static final CenterConstraint INSTANCE = new CenterConstraint();

    public final void constrainCentered(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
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
