package quatatec.composables;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.Dimension;
import constraints.HorizontalAnchorLinks;
import constraints.VerticalAnchorLinks;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the progress bar on the label's row and stretches it from the label's end to the arrow's
 * start.
 */
public final class TwoAnchorConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference endAnchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorLinks.Companion.a($this$constrainAs.i(), anchor.e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorLinks.Companion.a($this$constrainAs.g(), anchor.b(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorLinks.Companion.a($this$constrainAs.c(), anchor.a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorLinks.Companion.a($this$constrainAs.d(), endAnchor.d(), 0.0F, 0.0F, 6, null);
        // The width fills the space between the two anchors, so the 0dp width set on the modifier
        // is overridden.
        $this$constrainAs.r(Dimension.Companion.a());
    }

    public TwoAnchorConstraint(ConstrainedLayoutReference anchor, ConstrainedLayoutReference endAnchor) {
        super(1);
        this.anchor = anchor;
        this.endAnchor = endAnchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
