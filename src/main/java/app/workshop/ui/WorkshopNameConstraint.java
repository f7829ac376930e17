package app.workshop.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the workshop name 16 dp after the image and 8 dp below the label, reaching to the parent
 * end.
 */
public final class WorkshopNameConstraint extends s_2 implements l_2 {
    public final g_2 image;
    public final g_2 label;

    public WorkshopNameConstraint(g_2 image, g_2 label) {
        super(1);
        this.image = image;
        this.label = label;
    }

    public final void applyConstraints(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.g(), image.b(), h_2.l(16), 0.0F, 4, null);
        w_2.a_2.a(scope.i(), label.a(), h_2.l(8), 0.0F, 4, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0F, 0.0F, 6, null);
        // The width set here lets the name fill the space between its start and end links instead
        // of sizing to its text.
        scope.r(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
