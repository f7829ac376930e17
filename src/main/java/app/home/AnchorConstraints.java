package app.home;

import kotlin.Unit;

import g3.Dp;

import l3.ConstrainScope;
import l3.ConstrainedLayoutReference;
import l3.g0_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block that places the payment tag against the given card reference.
 */
public final class AnchorConstraints extends Lambda implements Function1 {
    /**
     * The card reference the tag is placed against.
     */
    public final ConstrainedLayoutReference anchor;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The tag's top and bottom are both linked to the anchor's top, centring it vertically on
        // the card's top edge.
        w_2.a_2.a($this$constrainAs.i(), anchor.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), anchor.e(), 0.0F, 0.0F, 6, null);
        // The tag's start is 16 dp from the anchor's start, matching the card's horizontal
        // padding.
        g0_2.a_2.a($this$constrainAs.g(), anchor.d(), Dp.l(16), 0.0F, 4, null);
    }

    public AnchorConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
