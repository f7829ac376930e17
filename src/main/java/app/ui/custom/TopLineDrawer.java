package app.ui.custom;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import g3.h_2;

/**
 * Draw-behind callback for the exam name: a 2-unit line of fixed color across the full width of
 * the text. It is a single shared instance with no state.
 */
public final class TopLineDrawer extends mz0.s_2 implements lz0.l_2 {
    public static final TopLineDrawer INSTANCE = new TopLineDrawer();

    @Override
    public Object invoke(Object receiver) {
        invoke((DrawScope) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DrawScope $this$drawBehind) {
        mz0.r_2.j($this$drawBehind, "$this$drawBehind");
        float strokeWidth = $this$drawBehind.E0(h_2.l(2));
        // The line sits 2 sp below the bottom edge of the text bounds, so it appears as an
        // underline that does not overlap the glyphs.
        float y = p1.l_2.g($this$drawBehind.c()) + $this$drawBehind.e0(g3.t_2.g(2));
        s1.d_2.j($this$drawBehind, ColorKt.c(4293251453L), p1.g_2.a(0.0F, y),
                p1.g_2.a(p1.l_2.i($this$drawBehind.c()), y), strokeWidth, 0, null, 0.0F, null, 0, 496, null);
    }

    public TopLineDrawer() {
        super(1);
    }
}
