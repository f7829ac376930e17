/*
 * Checks the order in which BitmapUtil.createRoundedDrawable puts its four radii onto a
 * GradientDrawable's corners.
 */
package com.dornerio.tbapp.libs;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapUtilTest {

    @Test
    public void cornersAreRoundedClockwiseFromTopLeft() {
        // The analysis card header rounds only its top corners.
        GradientDrawable header = BitmapUtil.createRoundedDrawable(0xFF00FF00, 8f, 8f, 0f, 0f);
        // getCornerRadii gives an x,y pair for each corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each argument appears twice; the delta of 0 requires exact
        // values.
        assertArrayEquals(new float[]{8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f}, header.getCornerRadii(), 0f);

        GradientDrawable mixed = BitmapUtil.createRoundedDrawable(0xFF00FF00, 1f, 2f, 3f, 4f);
        // The distinct radii 1 to 4 show that each argument lands on its own corner.
        assertArrayEquals(new float[]{1f, 1f, 2f, 2f, 3f, 3f, 4f, 4f}, mixed.getCornerRadii(), 0f);
    }
}
