package app.talnevik.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Prize image constraint: starts 4dp from the parent's end, and its top sits 20dp below the
 * parent's top.
 */
public final class ConstrainPrizeImage extends s_2 implements l_2 {
    public final l3.g_2 textRef;

    public ConstrainPrizeImage(l3.g_2 textRef) {
        super(1);
        this.textRef = textRef;
    }

    public final void constrain(l3.f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), h_2.l(20), 0.0F, 4, null);
        w_2 anchorable = $this$constrainAs.c();
        ConstraintLayoutBaseScope.VerticalAnchor parentAnchor = $this$constrainAs.f().a();
        float margin = 4;
        w_2.a_2.a(anchorable, parentAnchor, h_2.l(margin), 0.0F, 4, null);
        // The image's bottom sits 4dp above the text column's top, keeping the two apart.
        w_2.a_2.a($this$constrainAs.i(), textRef.e(), h_2.l(margin), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((l3.f_2) scope);
        return Unit.INSTANCE;
    }
}
