package app.norreren.composables;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class CardConstraintsBlock extends s_2 implements l_2 {
    public static final CardConstraintsBlock INSTANCE = new CardConstraintsBlock();

    // Pins the card to the top and start of the parent
    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
    }

    public CardConstraintsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((f_2) obj);
        return Unit.INSTANCE;
    }
}
