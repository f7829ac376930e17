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
 * Centres the expiry text vertically on the badge and places it 8 dp after the badge's end.
 */
public final class ExpiryConstraintsBlock extends Lambda implements Function1 {
    public final l3.g_2 ref;

    public ExpiryConstraintsBlock(l3.g_2 ref) {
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
        w_2.a_2.a(constrainAs.i(), this.ref.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.ref.a(), 0.0f, 0.0f, 6, null);
        // Same pattern as the title, with 8 dp in place of 12 dp.
        g0_2.a_2.a(constrainAs.g(), this.ref.b(), Dp.l(8), 0.0f, 4, null);
    }
}
