package zaldatia.ui;

import kotlin.Unit;

import g3.Dp;

import l3.ConstrainScope;
import l3.ConstrainedLayoutReference;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the asset's bottom on the CTA's top, so the image sits right above the button, and 34 dp in
 * from the parent's end.
 */
public final class AssetConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ctaRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.c(), ctaRef.e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), Dp.l(34), 0.0F, 4, null);
    }

    public AssetConstraint(ConstrainedLayoutReference ctaRef) {
        super(1);
        this.ctaRef = ctaRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
