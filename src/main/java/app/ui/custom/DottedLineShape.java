/*
 * Outlines a row of equal rectangles. The width is split into a whole number of segments about
 * step dp long, and the first half of each segment is filled at full height.
 */
package app.ui.custom;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import composeui.LayoutValues;
import composeui.OutlineShape;

public final class DottedLineShape implements OutlineShape {
	public final float step;

	public DottedLineShape(float step) {
		this.step = step;
	}

	@Override
	public Outline.Generic createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
		Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
		Intrinsics.checkNotNullParameter(density, "density");
		Path path = AndroidPath_androidKt.Path();
		float f = LayoutValues.toPx(density, this.step);
		// With a width of 100 px and a step of 12 px, 100 / 12 = 8.33 rounds to 8 segments. Each
		// segment is 12.5 px wide and each dot 6.25 px, so the last dot ends exactly at the right
		// edge.
		int roundToInt = MathKt.roundToInt(OutlineShape.width(size) / f);
		float width = OutlineShape.width(size) / ((float) roundToInt);
		long dotSize = SizeKt.Size(width / 2.0f, OutlineShape.height(size));
		int i = 0;
		int lastIndex = roundToInt - 1;
		// When the width is under half a step, the count rounds to 0, no rectangle is added and
		// the outline is an empty path.
		if (lastIndex >= 0) {
			while (true) {
				path.addRect(new Rect(((float) i) * width, 0.0f, ((float) i) * width + OutlineShape.width(dotSize), OutlineShape.height(dotSize)), Path.Direction.CounterClockwise);
				if (i == lastIndex) {
					break;
				}
				i++;
			}
		}
		path.close();
		return new Outline.Generic(path);
	}

	public DottedLineShape(float f, DefaultConstructorMarker defaultConstructorMarker) {
		this(f);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DottedLineShape)) {
			return false;
		}
		// Equality and hashCode both go through the step boxed as a Dp, so two shapes with the
		// same step compare equal and hash alike.
		if (!LayoutValues.boxDp(this.step).equals(LayoutValues.boxDp(((DottedLineShape) other).step))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return LayoutValues.boxDp(this.step).hashCode();
	}

	@Override
	public String toString() {
		return "DottedLine(step=" + LayoutValues.boxDp(this.step) + ")";
	}
}
