package braritix;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

/**
 * Constraint block shared by every composition through INSTANCE, as it holds no state.
 */
public final class ConstrainAsBlock extends Lambda implements Function1 {
    public static final ConstrainAsBlock INSTANCE = new ConstrainAsBlock();

    // Pins the button to all four edges of its parent
    public final void invoke(ConstrainScope constrainAs) {
        // Links start and end to the parent's horizontal edges and top and bottom to its vertical
        // edges, with zero margins.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
    }

    public ConstrainAsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ConstrainScope) receiver);
        return Unit.INSTANCE;
    }
}
