package goalselection;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

/**
 * Puts the radio button at the top of the parent and at its start edge.
 */
public final class TopConstraintsBlock extends Lambda implements Function1 {
    public static final TopConstraintsBlock INSTANCE = new TopConstraintsBlock();

    public TopConstraintsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((f_2) constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        // 12 dp margin from the parent's start edge.
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), Dp.l(12), 0.0f, 4, null);
    }
}
