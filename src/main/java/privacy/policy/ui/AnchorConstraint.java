package privacy.policy.ui;

import constraint.ConstrainScope;
import constraint.ConstrainedLayoutReference;
import constraint.Dimension;
import constraint.HorizontalAnchorable;
import constraint.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Constrains the description column: one vertical anchor and one horizontal anchor go to the
 * parent, and a second horizontal anchor goes to the matching anchor of the given reference, which
 * is the icon in PrivacySectionLayout.
 */
public final class AnchorConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    public final void constrainToAnchor(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.i(), constrainScope.f().e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.g(), constrainScope.f().d(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.d(), this.reference.d(), 0.0F, 0.0F, 6, null);
        constrainScope.r(Dimension.Companion.a());
    }

    public AnchorConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.reference = constrainedLayoutReference;
    }

    @Override
    public Object invoke(Object o) {
        constrainToAnchor((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
