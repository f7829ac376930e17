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
 * Centres the title vertically on the radio button and places its start 12 dp after the radio
 * button's end.
 */
public final class TitleConstraintsBlock extends Lambda implements Function1 {
    public final l3.g_2 ref;

    public TitleConstraintsBlock(l3.g_2 ref) {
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
        // Linking both top and bottom to the reference centres the title on it vertically.
        w_2.a_2.a(constrainAs.i(), this.ref.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.ref.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), this.ref.b(), Dp.l(12), 0.0f, 4, null);
    }
}
