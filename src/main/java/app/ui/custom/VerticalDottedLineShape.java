package app.ui.custom;

import g3.h_2;

import kotlin.math.MathKt;

import q1.i1_2;
import q1.r0_2;
import q1.w0_2;

public final class VerticalDottedLineShape implements i1_2 {

    public final float step;

    public VerticalDottedLineShape(float step) { this.step = step; }

    @Override
    public r0_2.a_2 createOutline_Pq9zytI(long size, g3.r_2 layoutDirection, g3.e_2 density) {
        mz0.r_2.j(layoutDirection, "layoutDirection");
        mz0.r_2.j(density, "density");
        w0_2 path = q1.l_2.a();
        float stepPx = density.E0(this.step);
        // Dots are spread evenly over the whole height
        int edges = MathKt.roundToInt(p1.l_2.g(size) / stepPx);
        // Dividing the full height by the rounded count makes the gap fit exactly; with a height
        // of 100px and stepPx 30 there are 3 edges and a gap of 33.3px. A height under half a step
        // rounds to 0 edges and divides by zero.
        float gap = p1.l_2.g(size) / (float)edges;
        // Points sit on the horizontal centre line, and the half-gap offset centres the dots
        // vertically inside their slots.
        long xOffset = p1.m_2.a(p1.l_2.i(size), gap / (float)2);

        // Each point is added as a line segment from the current position, so the dots come from
        // how the path is stroked.
        for(int i = 0; i < edges; ++i) {
            path.l(p1.i_2.b(p1.g_2.a((float)0, gap * (float)i), xOffset));
        }

        path.close();
        return new r0_2.a_2(path);
    }

    public VerticalDottedLineShape(float step, mz0.j_2 marker) {
        this(step);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalDottedLineShape)) {
            return false;
        } else if (!h_2.p(this.step, ((VerticalDottedLineShape)other).step)) {
            return false;
        }else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return h_2.q(this.step);
    }

    @Override
    public String toString() {
        return "VerticalDottedLine(step=" + h_2.r(this.step) + ")";
    }
}
