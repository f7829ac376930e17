package app.ui.custom;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import g3.h_2;

/**
 * A draw-behind callback that strokes a 2 dp line in the border color under the text it is
 * attached to.
 */
public final class BottomLineDrawer extends mz0.s_2 implements lz0.l_2 {
    public static final BottomLineDrawer INSTANCE = new BottomLineDrawer();

    @Override
    public Object invoke(Object o) {
        invoke((DrawScope) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DrawScope drawScope) {
        mz0.r_2.j(drawScope, "$this$drawBehind");
        float strokeWidth = drawScope.E0(h_2.l(2));
        // The line sits 2 sp below the bottom of the text bounds, so it clears any glyph
        // descenders.
        float yOffset = p1.l_2.g(drawScope.c()) + drawScope.e0(g3.t_2.g(2));
        s1.d_2.j(drawScope, ColorKt.c(4289828860L), p1.g_2.a(0.0F, yOffset),
                p1.g_2.a(p1.l_2.i(drawScope.c()), yOffset), strokeWidth, 0, null, 0.0F, null, 0, 496, null);
    }

    public BottomLineDrawer() {
        super(1);
    }
}
