package app.workshop.ui;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the speaker line right of the image, 12dp below the second reference and above the
 * third's top. The caller passes nameRef as titleRef and dateRef as nameRef, so the field names do
 * not match what it is tied to.
 */
public final class SpeakerConstraints extends Lambda implements Function1 {

    public final ConstrainedLayoutReference imageRef;
    public final ConstrainedLayoutReference titleRef;
    public final ConstrainedLayoutReference nameRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), this.imageRef.b(), Dp.l((float) 16), 0.0F, 4, (Object) null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), this.titleRef.a(), Dp.l((float) 12), 0.0F, 4, (Object) null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), this.nameRef.e(), 0.0F, 0.0F, 6, (Object) null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, (Object) null);
        Dimension.Companion dimensions = Dimension.Companion;
        // Width and height both fill their constrained space, so the text is sized by its anchors,
        // not its content.
        constrainAs.r(dimensions.a());
        constrainAs.p(dimensions.a());
    }

    public SpeakerConstraints(ConstrainedLayoutReference imageRef, ConstrainedLayoutReference titleRef, ConstrainedLayoutReference nameRef) {
        super(1);
        this.imageRef = imageRef;
        this.titleRef = titleRef;
        this.nameRef = nameRef;
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
