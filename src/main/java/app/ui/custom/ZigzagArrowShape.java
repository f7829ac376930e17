package app.ui.custom;

import p1.h_2;

import q1.i1_2;
import q1.r0_2;
import q1.w0_2;

public final class ZigzagArrowShape implements i1_2 {
    public final float arrowWidth;
    public final float arrowHeight;

    public ZigzagArrowShape(float f, float b) {
        this.arrowWidth = f;
        this.arrowHeight = b;
    }

    // Like the corner shape, plus a centred row of circles cut along the bottom edge.
    public final w0_2 createPath(long size, float offsetX, float diameter) {
        float height = p1.l_2.g(size);
        float two = 2;
        float centerY = height / two;
        h_2 bounds = p1.i_2.b(p1.f_2.b.c(), size);
        w0_2 body = q1.l_2.a();
        body.q(p1.k_2.e(bounds, p1.b_2.b(offsetX, 0.0F, 2, null)));
        w0_2 cutouts = q1.l_2.a();
        long circleSize = p1.l_2.l(p1.m_2.a(diameter, diameter), 2.0F);
        int index = 0;
        h_2 left = p1.i_2.b(p1.g_2.a(0 - p1.l_2.i(circleSize) * (1 - 0.5F), centerY - p1.l_2.g(circleSize) / two),
                circleSize);
        h_2 right = p1.i_2.b(p1.g_2.a(bounds.n() - p1.l_2.i(circleSize) * 0.5F,
                centerY - p1.l_2.g(circleSize) / two), circleSize);
        cutouts.m(left);
        cutouts.m(right);
        // Integer division drops any partial slot; 20 px is held back for margins, and a size
        // narrower than that gives a count of 0 or less, so the loop adds nothing.
        int count = ((int) p1.l_2.i(size) - 20) / ((int) p1.l_2.i(circleSize) + 10);
        int span = ((int) p1.l_2.i(circleSize) + 10) * count;
        // Centers the span and adds 5 px, half of the 10 px gap.
        int start = ((int) p1.l_2.i(size) - span) / 2 + 5;
        for (; index < count; index++) {
            // Circle tops sit 0.33 of a circle width above the bottom edge, so only part of each
            // one cuts in.
            cutouts.m(p1.i_2.b(p1.g_2.a(((int) p1.l_2.i(circleSize) + 10) * index + start,
                    p1.l_2.g(size) - p1.l_2.i(circleSize) * 0.33F), circleSize));
        }
        w0_2 result = q1.l_2.a();
        result.o(body, cutouts, androidx.compose.ui.graphics.m_2.a.a());
        return result;
    }

    @Override
    public r0_2 createOutline_Pq9zytI(long j, g3.r_2 layoutDirection, g3.e_2 density) {
        mz0.r_2.j(layoutDirection, "layoutDirection");
        mz0.r_2.j(density, "density");
        float widthPx = density.E0(this.arrowWidth);
        float heightPx = density.E0(this.arrowHeight);
        return new r0_2.a_2(createPath(j, heightPx, widthPx));
    }

    public ZigzagArrowShape(float f, float f2, mz0.j_2 marker) {
        this(f, f2);
    }
}
