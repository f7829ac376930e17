/*
 * A stateless draw callback: CardMainPitch attaches the shared INSTANCE to the exam-name text.
 * Each call draws a fixed-color line, 2 thick via LayoutValues.toPx, across the scope's full
 * width.
 */
package app.ui.custom;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import composeui.DrawValues;
import composeui.LayoutValues;

public final class TopLineDrawer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TopLineDrawer INSTANCE = new TopLineDrawer();

    @Override
    public Object invoke(Object receiver) {
        invoke((DrawScope) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DrawScope $this$drawBehind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        float strokeWidth = LayoutValues.toPx($this$drawBehind, 2.0F);
        // Both ends use this y, so the line is horizontal and sits spToPx(2) beyond the scope's
        // height.
        float y = DrawValues.height($this$drawBehind) + DrawValues.spToPx($this$drawBehind, 2.0F);
        DrawValues.drawLine($this$drawBehind, ColorKt.Color(4293251453L), 0.0F, y, DrawValues.width($this$drawBehind), y, strokeWidth);
    }

    public TopLineDrawer() {
        super(1);
    }
}
