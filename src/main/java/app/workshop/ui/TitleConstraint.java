package app.workshop.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Puts the label 16 dp after the end of the image and aligns its top with the top of the parent.
 */
public final class TitleConstraint extends s_2 implements l_2 {
    public final g_2 image;

    public TitleConstraint(g_2 image) {
        super(1);
        this.image = image;
    }

    public final void applyConstraints(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.g(), image.b(), h_2.l(16), 0.0F, 4, null);
        w_2.a_2.a(scope.i(), scope.f().e(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
