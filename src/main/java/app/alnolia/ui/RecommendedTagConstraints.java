package app.alnolia.ui;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.HorizontalAnchorable;
import constraints.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import unit.Dp;

/**
 * Places the recommended ribbon centred on the card's start edge, because both of its horizontal
 * ends are linked to that edge. The ribbon's bottom sits 24dp above the card's bottom.
 */
public final class RecommendedTagConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $endRef;

    public RecommendedTagConstraints(ConstrainedLayoutReference endRef) {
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
        VerticalAnchorable.DefaultImpls.linkTo($this$constrainAs.getStart(), this.$endRef.getStart(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo($this$constrainAs.getEnd(), this.$endRef.getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo($this$constrainAs.getBottom(), this.$endRef.getBottom(), Dp.of(24), 0.0F, 4, null);
    }
}
