package talnevik.benefit.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * The title sits between the image and the parent's end edge, with 16dp of margin on each side. It
 * is top-aligned to the image. Its width follows the constraint rule applied last in
 * applyConstraints.
 */
public final class TitleConstrainer extends s_2 implements l_2 {
    public final g_2 $imageRef;
    public final boolean $isCompact;

    public TitleConstrainer(g_2 imageRef, boolean isCompact) {
        super(1);
        this.$imageRef = imageRef;
        this.$isCompact = isCompact;
    }

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        f_2.m(constrainAs, this.$imageRef.b(), constrainAs.f().b(), h_2.l(16), h_2.l(16), 0.0f, 0.0f, 0.0f, 112, (Object) null);
        w_2.a_2.a(constrainAs.i(), this.$imageRef.e(), 0.0f, 0.0f, 6, (Object) null);
        // The bottom of the title is tied to the image only when the row is not compact. A
        // non-compact title is therefore centred vertically against the icon, while a compact
        // title stays top-aligned.
        if (!this.$isCompact) {
            w_2.a_2.a(constrainAs.c(), this.$imageRef.a(), 0.0f, 0.0f, 6, (Object) null);
        }
        constrainAs.r(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
