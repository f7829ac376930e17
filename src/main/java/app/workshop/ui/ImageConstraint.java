package app.workshop.ui;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Binds the speaker image to the start, the top and the bottom of the parent, so the image runs
 * the full height of the card at the leading side.
 */
public final class ImageConstraint extends s_2 implements l_2 {
    public static final ImageConstraint INSTANCE = new ImageConstraint();

    public ImageConstraint() {
        super(1);
    }

    public final void applyConstraints(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.g(), scope.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(scope.i(), scope.f().e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(scope.c(), scope.f().a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
