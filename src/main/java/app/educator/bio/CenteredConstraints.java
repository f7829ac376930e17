package app.educator.bio;

import kotlin.Unit;

import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class CenteredConstraints extends s_2 implements l_2 {
    public static final CenteredConstraints INSTANCE = new CenteredConstraints();

    public CenteredConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
    }
}
