/*
 * Checks that each variant of ThreeSidedBorderShape outlines three sides of a box and leaves one
 * side open. It does this by reading the bounds of the path held by the shape's outline.
 */
package com.dornerio.tbapp.feedback.nps.presentation.shape;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreeSidedBorderShapeTest {

    // A 100 x 40 box with an 8 dp stroke at density 1: lines sit 4 px inside every drawn side.
    private static Rect bounds(int variant) {
        // Compose packs a Size as the width's float bits in the high 32 bits and the height's in
        // the low 32, so this is 100 by 40.
        long size = ((long) Float.floatToRawIntBits(100f) << 32) | (Float.floatToRawIntBits(40f) & 0xFFFFFFFFL);
        Outline outline = new ThreeSidedBorderShape(variant, 8f)
                .createOutline_Pq9zytI(size, LayoutDirection.Ltr, DensityKt.Density(1f, 1f));
        // The cast assumes the shape returns a path-based outline; any other outline kind fails
        // here with a ClassCastException.
        return ((Outline.Generic) outline).getPath().getBounds();
    }

    @Test
    public void eachVariantLeavesItsOwnSideOpen() {
        // Half of the 8 stroke is 4, so drawn sides sit at 4 and at 100 - 4 = 96 or 40 - 4 = 36,
        // while the lines beside an open side run on to its edge, 0 or 100.
        assertEquals(new Rect(4f, 4f, 100f, 36f), bounds(0));   // right side open
        assertEquals(new Rect(0f, 4f, 96f, 36f), bounds(1));    // left side open
        assertEquals(new Rect(4f, 0f, 96f, 36f), bounds(2));    // top open
    }
}
