/*
 * Shrinks and fades ViewPager2 pages as they move away from the center and hides pages more than
 * one page away.
 */
package com.dornerio.tbapp.general;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.5f;
    private static final float MIN_ALPHA = 0.2f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Pages beyond one page on either side are made transparent, but their scale is left as it
        // was.
        if (position < -1) {
            page.setAlpha(0);

        } else if (position <= 1) {
            // Scale never drops below half. For example, position 0.25 gives scale 0.75 and alpha
            // 0.6, while scale 0.5 gives alpha 0.2.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its scale factor.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else {
            page.setAlpha(0);
        }
    }

}
