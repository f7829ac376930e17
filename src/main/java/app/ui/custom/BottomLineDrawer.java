package app.ui.custom;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import composeui.DrawValues;
import composeui.LayoutValues;

public final class BottomLineDrawer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BottomLineDrawer INSTANCE = new BottomLineDrawer();

    @Override
    public Object invoke(Object o) {
        invoke((DrawScope) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DrawScope drawScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        float strokeWidth = LayoutValues.toPx(drawScope, 2.0F);
        // Height plus 2 sp puts y past the bounds; with a height of 40 px and 2 sp at 5 px, y is
        // 45. Both ends use the same y, so the line stays horizontal.
        float yOffset = DrawValues.height(drawScope) + DrawValues.spToPx(drawScope, 2.0F);
        DrawValues.drawLine(drawScope, ColorKt.Color(4289828860L), 0.0F, yOffset, DrawValues.width(drawScope), yOffset, strokeWidth);
    }

    public BottomLineDrawer() {
        super(1);
    }
}
