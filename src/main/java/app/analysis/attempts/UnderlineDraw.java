/*
 * drawBehind callback that draws a horizontal line under the content it decorates, spanning its
 * full width just below its bottom edge. The screen uses it to underline the unlock count text. It
 * holds no state, so a single INSTANCE is shared.
 */
package app.analysis.attempts;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import composeui.DrawValues;
import composeui.LayoutValues;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class UnderlineDraw extends Lambda implements Function1 {
    public static final UnderlineDraw INSTANCE = new UnderlineDraw();

    @Override
    public Object invoke(Object o) {
        invoke((DrawScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DrawScope $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        // Stroke thickness: 2 converted to pixels through LayoutValues.toPx with this scope's
        // density.
        float strokeWidth = LayoutValues.toPx($this$drawBehind, 2);
        // Line sits just below the text bounds
        float lineY = DrawValues.height($this$drawBehind) + DrawValues.spToPx($this$drawBehind, 2);
        // Example: with a content height of 40 px and 2 sp converting to 5 px, the line runs from
        // (0, 45) to (width, 45).
        DrawValues.drawLine($this$drawBehind, ColorKt.Color(4288251968L), 0.0F, lineY, DrawValues.width($this$drawBehind), lineY,
                strokeWidth);
    }

    public UnderlineDraw() {
        super(1);
    }
}
