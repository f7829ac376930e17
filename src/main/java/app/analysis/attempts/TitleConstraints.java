package app.analysis.attempts;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

/**
 * Places the title above the subtitle, sharing an edge with it, and pins its top to the parent
 * top.
 */
public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), subtitleRef.d(), 0.0F, 0.0F, 6, null);
        // Keeps a 4 dp gap between the title bottom and the subtitle top.
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), subtitleRef.e(), Dp.l(4), 0.0F, 4, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
    }

    public TitleConstraints(ConstrainedLayoutReference subtitleRef) {
        super(1);
        this.subtitleRef = subtitleRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
