package quatatec.composables;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.HorizontalAnchorLinks;
import constraints.VerticalAnchorLinks;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the arrow on the label's row and pins its end to the parent's end.
 */
public final class StartConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorLinks.Companion.a($this$constrainAs.i(), anchor.e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorLinks.Companion.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorLinks.Companion.a($this$constrainAs.c(), anchor.a(), 0.0F, 0.0F, 6, null);
    }

    public StartConstraint(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
