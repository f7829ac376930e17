package app.analysis.attempts;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import drawing.LineDrawer;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Draws a 2 dp underline in a fixed colour beneath the unlock text's bounds.
 */
public final class UnderlineDraw extends Lambda implements Function1 {
    public static final UnderlineDraw INSTANCE = new UnderlineDraw();

    @Override
    public Object invoke(Object o) {
        invoke((DrawScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DrawScope $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        float strokeWidth = $this$drawBehind.E0(Dp.l(2));
        // Line sits just below the text bounds
        float lineY = Size.g($this$drawBehind.c()) + $this$drawBehind.e0(TextUnitKt.g(2));
        // The line spans from x = 0 to the full content width, so it underlines the whole text
        // however long the count is.
        LineDrawer.drawLine($this$drawBehind, ColorKt.Color(4288251968L), OffsetKt.Offset(0.0F, lineY), OffsetKt.Offset(Size.i($this$drawBehind.c()), lineY),
                strokeWidth, 0, null, 0.0F, null, 0, 496, null);
    }

    public UnderlineDraw() {
        super(1);
    }
}
