package app.ui.custom;

import p1.h_2;

import q1.i1_2;
import q1.r0_2;
import q1.w0_2;

/**
 * Ticket-style outline whose notches are cut from the side edges; sizes are given in dp and turned
 * into px.
 */
public final class CornerArrowShape implements i1_2 {
    public final float arrowWidth;
    public final float arrowHeight;

    public CornerArrowShape(float f, float f2) {
        this.arrowWidth = f;
        this.arrowHeight = f2;
    }

    // Shifted rectangle with two circles cut out of its left and right edges.
    public final w0_2 createPath(long size, float offsetX, float diameter) {
        // Uses size height; the notches are centred on half of it.
        float height = p1.l_2.g(size);
        float two = 2;
        float centerY = height / two;
        h_2 bounds = p1.i_2.b(p1.f_2.b.c(), size);
        w0_2 body = q1.l_2.a();
        // Body is moved right by offsetX; the notches stay placed from the unshifted bounds.
        body.q(p1.k_2.e(bounds, p1.b_2.b(offsetX, 0.0F, 2, null)));
        w0_2 cutouts = q1.l_2.a();
        // Notch box is twice the diameter on each side, e.g. 10 px gives a 20 px circle.
        long circleSize = p1.l_2.l(p1.m_2.a(diameter, diameter), 2.0F);
        // Left circle is centred on x = 0, so only its right half cuts into the shape.
        h_2 left = p1.i_2.b(p1.g_2.a(0 - p1.l_2.i(circleSize) * (1 - 0.5F), centerY - p1.l_2.g(circleSize) / two),
                circleSize);
        h_2 right = p1.i_2.b(p1.g_2.a(bounds.n() - p1.l_2.i(circleSize) * 0.5F,
                centerY - p1.l_2.g(circleSize) / two), circleSize);
        cutouts.m(left);
        cutouts.m(right);
        w0_2 result = q1.l_2.a();
        // The result is the body with the circles subtracted.
        result.o(body, cutouts, androidx.compose.ui.graphics.m_2.a.a());
        return result;
    }

    @Override
    public r0_2 createOutline_Pq9zytI(long j, g3.r_2 layoutDirection, g3.e_2 density) {
        mz0.r_2.j(layoutDirection, "layoutDirection");
        mz0.r_2.j(density, "density");
        float widthPx = density.E0(this.arrowWidth);
        float heightPx = density.E0(this.arrowHeight);
        // Height is passed as the x offset and width as the diameter.
        return new r0_2.a_2(createPath(j, heightPx, widthPx));
    }

    public CornerArrowShape(float f, float f2, mz0.j_2 marker) {
        this(f, f2);
    }
}
