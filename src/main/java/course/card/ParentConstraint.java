package course.card;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins a view's top, start and end to the parent, leaving the bottom free so height follows
 * content.
 */
public final class ParentConstraint extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every card.
     */
    public static final ParentConstraint INSTANCE = new ParentConstraint();

    public ParentConstraint() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), constrainScope.f().e(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.g(), constrainScope.f().d(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.d(), constrainScope.f().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
