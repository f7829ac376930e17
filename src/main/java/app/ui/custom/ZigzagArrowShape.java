/*
 * Cuts the same two side notches as CornerArrowShape, plus a centred row of circles along the
 * bottom edge that gives a scalloped lower border. createOutline converts the dp sizes to pixels,
 * and createPath subtracts all the circles from the full rectangle.
 */
package app.ui.custom;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.DrawValues;
import composeui.LayoutValues;
import composeui.OutlineShape;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZigzagArrowShape implements OutlineShape {
    public final float arrowWidth;
    public final float arrowHeight;

    public ZigzagArrowShape(float f, float b) {
        this.arrowWidth = f;
        this.arrowHeight = b;
    }

    // Like the corner shape, plus a centred row of circles cut along the bottom edge.
    public final Path createPath(long size, float offsetX, float diameter) {
        float height = OutlineShape.Companion.height(size);
        float two = 2;
        float centerY = height / two;
        Rect bounds = new Rect(0.0F, 0.0F, OutlineShape.Companion.width(size), height);
        Path body = AndroidPath_androidKt.Path();
        body.addRect(bounds, Path.Direction.CounterClockwise);
        Path cutouts = AndroidPath_androidKt.Path();
        float circleSize = diameter * 2.0F;
        int index = 0;
        float leftX = 0 - circleSize * (1 - 0.5F);
        float top = centerY - circleSize / two;
        Rect left = new Rect(leftX, top, leftX + circleSize, top + circleSize);
        float rightX = bounds.getRight() - circleSize * 0.5F;
        Rect right = new Rect(rightX, top, rightX + circleSize, top + circleSize);
        cutouts.addOval(left, Path.Direction.CounterClockwise);
        cutouts.addOval(right, Path.Direction.CounterClockwise);
        // Circles are spaced circleSize + 10 apart, with 20 px of the width held back. Width 200
        // and circleSize 20 give count 6, span 180 and start (200 - 180) / 2 + 5 = 15, so circles
        // start at 15, 45 and so on up to 165. Sizes are truncated to int here. A width under 20
        // gives a count of zero or below, and no bottom circles are added.
        int count = ((int) OutlineShape.Companion.width(size) - 20) / ((int) circleSize + 10);
        int span = ((int) circleSize + 10) * count;
        int start = ((int) OutlineShape.Companion.width(size) - span) / 2 + 5;
        for (; index < count; index++) {
            float x = ((int) circleSize + 10) * index + start;
            // Each bottom circle's top sits 0.33 of circleSize above the bottom edge, so only that
            // sliver overlaps the body. Height 100 and circleSize 20 put it at 93.4, a scallop 6.6
            // px deep.
            float y = height - circleSize * 0.33F;
            cutouts.addOval(new Rect(x, y, x + circleSize, y + circleSize), Path.Direction.CounterClockwise);
        }
        Path result;
        result = DrawValues.difference(body, cutouts);
        return result;
    }

    @Override
    public Outline createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "density");
        // arrowWidth in pixels becomes the diameter argument, which createPath doubles for every
        // circle box, so the bottom circles are the same size as the side ones.
        float widthPx = LayoutValues.toPx(density, this.arrowWidth);
        float heightPx = LayoutValues.toPx(density, this.arrowHeight);
        return new Outline.Generic(createPath(j, heightPx, widthPx));
    }

    /**
     * Delegating constructor; the marker parameter only gives it a distinct signature.
     */
    public ZigzagArrowShape(float f, float f2, DefaultConstructorMarker marker) {
        this(f, f2);
    }
}
