/*
 * Shrinks ViewPager pages as they leave the center, pivoting on their outer edge at two-thirds of
 * their height.
 */
package com.dornerio.tbapp.general;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setPivotX(position < 0f ? 0f : view.getWidth());
        view.setPivotY(view.getHeight() / 1.5f);

        float scale;

        // One sixth smaller per page of distance: position -0.6 gives scale 0.9.
        scale = position < 0f ? 1f + (position / 6f) : 1f - (position / 6f);

        view.setScaleX(scale);
        view.setScaleY(scale);
    }

}
