package app.ui.custom;

import q1.i1_2;
import q1.r0_2;

/**
 * Outline shape whose path comes from createArcPath. Layout direction and density are ignored, so
 * the shape looks the same in left-to-right and right-to-left layouts.
 */
public final class ArcShape implements i1_2 {
    public final float radius;

    public ArcShape(float radius) {
        this.radius = radius;
    }

    @Override
    public r0_2 createOutline_Pq9zytI(long size, g3.r_2 layoutDirection, g3.e_2 density) {
        mz0.r_2.j(layoutDirection, "layoutDirection");
        mz0.r_2.j(density, "density");
        return new r0_2.a_2(ArcPathKt.createArcPath(size, this.radius));
    }
}
