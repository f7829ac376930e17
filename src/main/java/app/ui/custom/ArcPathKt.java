package app.ui.custom;

import q1.w0_2;

public final class ArcPathKt {
    /**
     * The path starts with a quarter arc at the top-left, runs along the top edge, and adds a 70°
     * arc at 75% of the width. It then closes down the right edge and across the bottom. For a
     * width of 400 the second arc starts at x = 300.
     */
    public static final w0_2 createArcPath(long size, float radius) {
        // The second arc starts at three quarters of the width
        float arcStart = p1.l_2.i(size) - p1.l_2.i(size) * 0.25F;
        w0_2 path = q1.l_2.a();
        path.reset();
        path.j(p1.i_2.b(p1.g_2.a(0.0F, 0.0F), p1.m_2.a(radius, radius)), 180.0F, 90.0F, false);
        path.c(arcStart, 0.0F);
        path.j(p1.i_2.b(p1.g_2.a(arcStart, 0.0F), p1.m_2.a(radius, radius)), 270.0F, 70.0F, false);
        path.c(p1.l_2.i(size), p1.l_2.g(size));
        path.c(0.0F, p1.l_2.g(size));
        path.close();
        return path;
    }
}
