package quatatec.composables;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the summary in the footer: it spans from the parent's start to the button's
 * start, from the parent's top to its bottom, with width set by the r(...) call.
 */
public final class PitchTopConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        // The end edge is linked to the anchor (the button), so the summary never overlaps the
        // button.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.d(), anchor.d(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.r(l3.t_2.a_5.a());
    }

    public PitchTopConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
