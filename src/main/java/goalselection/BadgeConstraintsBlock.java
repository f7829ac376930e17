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
 * Places the badge 8 dp below the title and lines up its start with the title's start.
 */
public final class BadgeConstraintsBlock extends Lambda implements Function1 {
    public final l3.g_2 ref;

    public BadgeConstraintsBlock(l3.g_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((f_2) constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), this.ref.a(), Dp.l(8), 0.0f, 4, null);
        g0_2.a_2.a(constrainAs.g(), this.ref.d(), 0.0f, 0.0f, 6, null);
    }
}
