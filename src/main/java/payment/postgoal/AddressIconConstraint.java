package payment.postgoal;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class AddressIconConstraint extends s_2 implements l_2 {
    public static final AddressIconConstraint INSTANCE = new AddressIconConstraint();

    public AddressIconConstraint() {
        super(1);
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // Raises the confetti 48 above the parent's top so it overlaps the top edge.
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), h_2.l(-48), 0.0F, 4, null);
        g0_2 end = $this$constrainAs.g();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.f().d();
        float margin = 40;
        // Insets the confetti 40 from both the parent's end and start.
        g0_2.a_2.a(end, parentEnd, h_2.l(margin), 0.0F, 4, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), h_2.l(margin), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((f_2) p1);
        return Unit.INSTANCE;
    }
}
