package settings.logout;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import g3.h_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Constraint lambda for the top bar: centred horizontally in the parent and placed 8dp below the
 * parent's top. The class is a shared singleton because it holds no state.
 */
public final class TitleConstraints extends s_2 implements l_2 {

    public static final TitleConstraints INSTANCE = new TitleConstraints();

    public TitleConstraints() {
        super(1);
    }

    /**
     * Horizontal links take no margin or gone-margin; only the top link carries the 8dp margin.
     */
    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");

        // both sides to the parent
        g0_2.a_2.a(
                $this$constrainAs.g(),
                $this$constrainAs.f().d(),
                0.0F,
                0.0F,
                6,
                null
        );

        g0_2.a_2.a(
                $this$constrainAs.d(),
                $this$constrainAs.f().b(),
                0.0F,
                0.0F,
                6,
                null
        );

        // 8dp from the parent's top
        w_2.a_2.a(
                $this$constrainAs.i(),
                $this$constrainAs.f().e(),
                h_2.l(8),
                0.0F,
                4,
                null
        );
    }

    @Override
    public Object invoke(Object p1) {
        f_2 constrainScope = (f_2) p1;
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
