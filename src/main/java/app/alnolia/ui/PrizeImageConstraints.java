package app.alnolia.ui;

import constraints.ConstrainScope;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import unit.Dp;

/**
 * Places the prize image 20dp from the parent's top and 4dp from its end. The image has no start
 * constraint.
 */
public final class PrizeImageConstraints extends Lambda implements Function1 {
    public static final PrizeImageConstraints INSTANCE = new PrizeImageConstraints();

    public PrizeImageConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), Dp.of(20), 0.0F, 4, null);
        VerticalAnchorable.DefaultImpls.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), Dp.of(4), 0.0F, 4, null);
    }
}
