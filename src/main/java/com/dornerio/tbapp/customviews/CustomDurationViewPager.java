package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import scroll.ui.ScaledScroller;

import java.lang.reflect.Field;

public class CustomDurationViewPager extends ViewPager {
    public ScaledScroller scroller = null;

    public CustomDurationViewPager(Context context) {
        super(context);
        initScroller();
    }

    public CustomDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    /**
     * Swaps ViewPager's private scroller for a ScaledScroller through reflection, keeping the
     * pager's own interpolator, so the page-change scroll duration can be scaled.
     */
    public final void initScroller() {
        try {
            Field e = ViewPager.class.getDeclaredField("mScroller");
            e.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            this.scroller = new ScaledScroller(this.getContext(), (Interpolator)interpolator.get((Object)null));
            e.set(this, this.scroller);
        } catch (Exception ignored) {
            // Keep the pager's default scroller if reflection fails
        }

    }

    /**
     * scroller stays null if the reflection failed, in which case this call throws
     * NullPointerException.
     */
    public void setScrollDurationFactor(double scrollFactor) {
        this.scroller.setDurationScale(scrollFactor);
    }
}
