package quatatec.composables;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorLinks;
import constraints.VerticalAnchorLinks;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins the percent label to the parent's top and start edges. It is a single shared instance
 * because it captures nothing.
 */
public final class ParentEdgesConstraint extends Lambda implements Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    /**
     * Aligns the label's top to the parent's top and its start to the parent's start, both with
     * zero margins.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorLinks.Companion.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorLinks.Companion.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
    }

    public ParentEdgesConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
