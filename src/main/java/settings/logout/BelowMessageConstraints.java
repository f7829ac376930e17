package settings.logout;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import g3.h_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Constraint lambda for the yes button: centred horizontally and placed 24dp below the given
 * reference.
 */
public final class BelowMessageConstraints extends s_2 implements l_2 {

    /**
     * The element to sit below; a new instance is created only when this reference changes.
     */
    public final g_2 reference;

    public BelowMessageConstraints(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyBelowMessageConstraints(f_2 $this$constrainAs) {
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

        // 24dp below the referenced element
        w_2.a_2.a(
                $this$constrainAs.i(),
                reference.a(),
                h_2.l(24),
                0.0F,
                4,
                null
        );
    }

    @Override
    public Object invoke(Object p1) {
        f_2 constrainScope = (f_2) p1;
        applyBelowMessageConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
