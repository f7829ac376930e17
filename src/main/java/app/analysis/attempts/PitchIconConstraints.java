package app.analysis.attempts;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the dotted divider under the subtitle and above the title's top, aligned to the
 * subtitle's start.
 */
public final class PitchIconConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.i(), subtitleRef.a(), 0.0F, 0.0F, 6, null);
        // The divider's bottom is tied to the title's top while its top follows the subtitle's
        // bottom; moving either reference moves the divider.
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.c(), titleRef.e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.g(), subtitleRef.d(), 0.0F, 0.0F, 6, null);
    }

    public PitchIconConstraints(ConstrainedLayoutReference subtitleRef, ConstrainedLayoutReference titleRef) {
        super(1);
        this.subtitleRef = subtitleRef;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
