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
 * Constraint lambda for the no button: 12dp below the reference and 12dp above the parent's
 * bottom, so it closes the vertical chain of the sheet.
 */
public final class ButtonConstraints extends s_2 implements l_2 {

    public final g_2 reference;

    public ButtonConstraints(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyButtonConstraints(f_2 $this$constrainAs) {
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

        // 12dp below the referenced element and 12dp above the parent's bottom
        w_2.a_2.a(
                $this$constrainAs.i(),
                reference.a(),
                h_2.l(12),
                0.0F,
                4,
                null
        );

        // Adds 12dp of bottom margin, so the sheet's height depends on the whole chain from the
        // top bar to this button.
        w_2.a_2.a(
                $this$constrainAs.c(),
                $this$constrainAs.f().a(),
                h_2.l(12),
                0.0F,
                4,
                null
        );
    }

    @Override
    public Object invoke(Object p1) {
        f_2 constrainScope = (f_2) p1;
        applyButtonConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
