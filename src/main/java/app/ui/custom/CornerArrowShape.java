/*
 * Outline of a full rectangle with a semicircular notch cut into the middle of the left and right
 * edges. createOutline converts the two dp sizes to pixels, and createPath subtracts two circles
 * centred on the side edges from the rectangle.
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

public final class CornerArrowShape implements OutlineShape {
    public final float arrowWidth;
    public final float arrowHeight;

    public CornerArrowShape(float f, float f2) {
        this.arrowWidth = f;
        this.arrowHeight = f2;
    }

    // Rectangle with two circles cut out of its left and right edges.
    public final Path createPath(long size, float offsetX, float diameter) {
        float height = OutlineShape.Companion.height(size);
        float two = 2;
        float centerY = height / two;
        Rect bounds = new Rect(0.0F, 0.0F, OutlineShape.Companion.width(size), height);
        Path body = AndroidPath_androidKt.Path();
        // Body covers the unshifted bounds, the same ones the notches are placed from.
        body.addRect(bounds, Path.Direction.CounterClockwise);
        Path cutouts = AndroidPath_androidKt.Path();
        float circleSize = diameter * 2.0F;
        float leftX = 0 - circleSize * (1 - 0.5F);
        float top = centerY - circleSize / two;
        Rect left = new Rect(leftX, top, leftX + circleSize, top + circleSize);
        float rightX = bounds.getRight() - circleSize * 0.5F;
        Rect right = new Rect(rightX, top, rightX + circleSize, top + circleSize);
        cutouts.addOval(left, Path.Direction.CounterClockwise);
        cutouts.addOval(right, Path.Direction.CounterClockwise);
        return DrawValues.difference(body, cutouts);
    }

    @Override
    public Outline createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density) {
        // arrowWidth, converted with the current density, becomes createPath's diameter argument,
        // so the notch size scales with screen density.
        float widthPx = LayoutValues.toPx(density, this.arrowWidth);
        float heightPx = LayoutValues.toPx(density, this.arrowHeight);
        return new Outline.Generic(createPath(j, heightPx, widthPx));
    }

    /**
     * Delegating constructor; the marker parameter only gives it a distinct signature.
     */
    public CornerArrowShape(float f, float f2, DefaultConstructorMarker marker) {
        this(f, f2);
    }
}
