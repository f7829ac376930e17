package educator.popularcard;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

/**
 * Pins the start and end of the photo to the parent's start and end. These are stateless
 * constraints, so one shared instance serves every card.
 */
public final class ParentStartEndConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentStartEndConstraints INSTANCE = new ParentStartEndConstraints();

    public ParentStartEndConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Trailing 6 is the default mask for both margin arguments, so no margin is applied.
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
    }
}
