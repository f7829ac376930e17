package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class ChipRowConstraints extends s_2 implements l_2 {
    public final int $spacing;
    public final TabSelection $tabSelection;

    public ChipRowConstraints(int i, TabSelection tabSelection) {
        super(1);
        this.$spacing = i;
        this.$tabSelection = tabSelection;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Positioned relative to the parent: start and top align to it, with top margin $spacing dp.
     */
    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), h_2.l(this.$spacing), 0.0f, 4, null);
        // The end margin grows to 50 dp when the tab is selected and stays 20 dp otherwise.
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), h_2.l(r_2.e(this.$tabSelection, TabSelection.Selected.INSTANCE) ? 50 : 20), 0.0f, 4, null);
    }
}
