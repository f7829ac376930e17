package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins the photo to the parent's top, start and end edges, with its bottom aligned to the top of
 * the referenced details block.
 */
public final class PhotoConstraint extends s_2 implements l_2 {
    public final g_2 ref;

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.ref.e(), 0.0f, 0.0f, 6, null);
    }

    public PhotoConstraint(g_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((f_2) constrainScope);
        return Unit.INSTANCE;
    }
}
