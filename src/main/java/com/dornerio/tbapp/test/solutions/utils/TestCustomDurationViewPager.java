/*
 * ViewPager whose page-change scroll animation can be slowed down or sped up. Each constructor
 * uses reflection to replace the pager's private scroller with a ScaledScroller built on the
 * pager's own interpolator. setScrollDurationFactor then passes the scale to that scroller.
 */
package com.dornerio.tbapp.test.solutions.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import scroll.ui.ScaledScroller;

public class TestCustomDurationViewPager extends ViewPager{

    /**
     * Stays null if the reflective swap fails, because the exception is swallowed;
     * setScrollDurationFactor would then throw a NullPointerException.
     */
    public ScaledScroller scroller = null;

    public TestCustomDurationViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public TestCustomDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // Swaps ViewPager's private scroller for one whose duration can be scaled
    public final void postInitViewPager() {
        try {
            Class<?> viewpager = ViewPager.class;

            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            // sInterpolator is static, which is why its value is read with get(null) and no
            // instance.
            Field interpolator = viewpager.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            this.scroller = new ScaledScroller(getContext(),
                    (Interpolator) interpolator.get(null));
            scroller.set(this, this.scroller);
        } catch (Exception e) {
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        scroller.setDurationScale(scrollFactor);
    }
}
