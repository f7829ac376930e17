package app.alnolia.ui;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.Dimension;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import unit.Dp;

/**
 * Background strip for the offer tag. It is pinned to the parent's top, bottom and end, and its
 * start lies 4dp left of the text column. A fill-to-constraints width makes it stretch across that
 * span.
 */
public final class CostConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $endRef;

    public CostConstraints(ConstrainedLayoutReference endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo($this$constrainAs.getStart(), this.$endRef.getStart(), Dp.of(-4), 0.0F, 4, null);
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
