package talnevik.benefit.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * This places the icon's start edge 20dp after the parent's start edge. It is used for the
 * URL-loaded icon, and its rule matches ImageStartConstrainer.
 */
public final class IconStartConstrainer extends s_2 implements l_2 {
    public static final IconStartConstrainer instance = new IconStartConstrainer();

    public IconStartConstrainer() {
        super(1);
    }

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), h_2.l(20), 0.0f, 4, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
