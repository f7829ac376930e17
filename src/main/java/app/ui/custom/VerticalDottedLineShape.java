/*
 * Builds a shape outline of evenly spaced rectangular dots running down the full height of the
 * bounds. The dot spacing is given in dp and turned into pixels with the density passed to
 * createOutline. Equality and hashing depend only on that spacing.
 */
package app.ui.custom;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.LayoutValues;
import composeui.OutlineShape;

import kotlin.math.MathKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerticalDottedLineShape implements OutlineShape {

    public final float step;

    public VerticalDottedLineShape(float step) { this.step = step; }

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Path path = AndroidPath_androidKt.Path();
        float stepPx = LayoutValues.toPx(density, this.step);
        // Dots are spread evenly over the whole height
        int edges = MathKt.roundToInt(OutlineShape.Companion.height(size) / stepPx);
        float gap = OutlineShape.Companion.height(size) / (float)edges;
        // Each dot is its own rectangle, as wide as the bounds and half a slot tall, centred
        // vertically inside its slot.
        float width = OutlineShape.Companion.width(size);
        float yOffset = gap / (float)4;

        // If the height rounds to zero slots, the loop adds nothing and the outline is an empty
        // path.
        for(int i = 0; i < edges; ++i) {
            path.addRect(new Rect(0.0F, gap * (float)i + yOffset, width, gap * (float)i + yOffset + gap / (float)2), Path.Direction.CounterClockwise);
        }

        path.close();
        return new Outline.Generic(path);
    }

    /**
     * This constructor only delegates to the one-argument constructor.
     */
    public VerticalDottedLineShape(float step, DefaultConstructorMarker marker) {
        this(step);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalDottedLineShape)) {
            return false;
        } else if (Float.compare(this.step, ((VerticalDottedLineShape)other).step) != 0) {
            return false;
        }else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.step);
    }

    @Override
    public String toString() {
        // The ".dp" suffix shows the unit of the stored step.
        return "VerticalDottedLine(step=" + this.step + ".dp)";
    }
}
