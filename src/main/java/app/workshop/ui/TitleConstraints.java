package app.workshop.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared rule for the speaker image: top-start corner of the parent. It captures nothing,
 * so one instance serves every card.
 */
public final class TitleConstraints extends Lambda implements Function1 {

    public static final TitleConstraints INSTANCE = new TitleConstraints();

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0F, 0.0F, 6, (Object) null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, (Object) null);
    }

    public TitleConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
