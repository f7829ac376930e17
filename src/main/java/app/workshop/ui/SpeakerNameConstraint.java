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
 * Places the speaker name 16 dp after the image and 12 dp below the workshop name, bottom-linked
 * to the top of the date row and reaching to the parent end.
 */
public final class SpeakerNameConstraint extends s_2 implements l_2 {
    public final g_2 image;
    public final g_2 workshopName;
    public final g_2 dateRow;

    public SpeakerNameConstraint(g_2 image, g_2 workshopName, g_2 dateRow) {
        super(1);
        this.image = image;
        this.workshopName = workshopName;
        this.dateRow = dateRow;
    }

    public final void applyConstraints(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.g(), image.b(), h_2.l(16), 0.0F, 4, null);
        w_2.a_2.a(scope.i(), workshopName.a(), h_2.l(12), 0.0F, 4, null);
        w_2.a_2.a(scope.c(), dateRow.e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0F, 0.0F, 6, null);
        t_2.b_2 dimensions = t_2.a_5;
        // Setting both width and height lets the name fill the box bounded by its four links, so
        // it takes the space left above the date row.
        scope.r(dimensions.a());
        scope.p(dimensions.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
