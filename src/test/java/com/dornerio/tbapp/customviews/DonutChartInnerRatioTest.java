/*
 * Draws a DonutChart with one black slice and an inner ratio of 0.5 into a 100 by 100 bitmap, then
 * samples two pixels on its vertical centre line.
 */
package com.dornerio.tbapp.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The breakdown ring's thickness, set as a share of the radius. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DonutChartInnerRatioTest {

    @Test
    public void aHalfRatioLeavesTheInnerHalfOfTheRadiusEmpty() {
        DonutChart chart = new DonutChart(RuntimeEnvironment.getApplication(), null);
        chart.addSlice(new DonutChart.Slice(Color.BLACK, 1));
        chart.setInnerCircleRatio(0.5f);
        chart.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));

        // In a 100-pixel square centred at (50, 50) with radius 50, half the radius is 25. (50,
        // 40) is 10 from the centre, inside the hole; (50, 10) is 40 out, on the ring.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(50, 40));
        assertNotEquals(Color.TRANSPARENT, drawn.getPixel(50, 10));
    }
}
