/*
 * Wraps a ViewPager, which must be its first child, and lets the pager's pages draw outside it by
 * turning off child clipping. Every touch on the container is shifted and passed to the pager, so
 * a swipe anywhere pages it. The container registers itself as the pager's page-change listener:
 * scroll states set the scrolling flag, which makes page movement redraw the container. Page
 * selections are forwarded to the listener passed to setPageChangeListener, which must be set
 * before the first selection or a RuntimeException is thrown.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import deeplink.DeeplinkRouter;

public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public boolean scrolling = false;

    public Point centerPoint = new Point();
    public Point touchOffset = new Point();
    public ViewPager.OnPageChangeListener listener;

    public PagerContainer(Context context) {
        super(context);
        setupContainer();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupContainer();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupContainer();
    }

    public final void setupContainer()
    {
        // Let the pages draw outside the pager's bounds
        setClipChildren(false);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        try
        {
            viewPager = (ViewPager)getChildAt( 0 );
            // This takes over the pager's single page-change listener slot.
            viewPager.setOnPageChangeListener( this );
        }
        catch ( Exception e )
        {
            // A missing first child or one that is not a ViewPager raises a NullPointerException
            // or ClassCastException here, which is reported as IllegalStateException.
            throw new IllegalStateException( "The root child of PagerContainer must be a ViewPager" );
        }
    }

    public ViewPager getViewPager()
    {
        return viewPager;
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {
        scrolling = state != ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {
        // Redraws the container while pages move so pages drawn outside the pager's bounds
        // repaint.
        if ( scrolling )
            invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (listener == null) {
            throw new RuntimeException("setPageChangeListener not called");
        }
        listener.onPageSelected(position);
    }

    public void setPageChangeListener( ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSizeChanged( int w, int h, int oldw, int oldh )
    {
        // Centre used by onTouchEvent to reposition incoming touches.
        centerPoint.x = w / 2;
        centerPoint.y = h / 2;
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev )
    {
        if ( ev.getAction() == MotionEvent.ACTION_DOWN )
        {
            // Only the down event sets the offset, so a whole gesture keeps one shift.
            touchOffset.x = (int)ev.getX();
            touchOffset.y = (int)ev.getY();
        }
        // Moves each event by the gap between the container's centre and the down point, so the
        // pager sees the gesture start at its centre; in a 400x100 container a down at (10,50)
        // becomes (200,50), and later moves keep the 190px shift.
        ev.offsetLocation( centerPoint.x - touchOffset.x, centerPoint.y - touchOffset.y );
        return viewPager.dispatchTouchEvent( ev );
    }

}
