/*
 * Provides a linear layout manager whose smooth scrolls run through an inner scroller with a fixed
 * per-pixel speed and start-aligned snapping. It can also record a starting position and jump to
 * it. Each smoothScrollToPosition call builds a fresh scroller, gives it the target index and
 * hands it to the base class to run. setInitialPosition stores the index for later reads and moves
 * the list there at once, without animation.
 */
package com.dornerio.tbapp.base;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state,
                                       int position) {

        RecyclerView.SmoothScroller smoothScroller =
                new ScrollSpeedSmoothScroller(
                        recyclerView.getContext());
        // The target has to be set before startSmoothScroll, since the run is driven toward
        // whatever position the scroller holds when it starts.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    public class ScrollSpeedSmoothScroller extends LinearSmoothScroller {
        public ScrollSpeedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(final int targetPosition) {
            // Delegates to the enclosing manager so the direction follows its orientation and
            // reverseLayout setting instead of assuming a vertical, forward list.
            return SmoothScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        //This returns the milliseconds it takes to
        //scroll one pixel.
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Dividing by density keeps the speed constant per inch, at 70 ms per inch. At 420
            // dpi, 70/420 ≈ 0.167 ms per pixel, so a 1000 px run takes about 167 ms. At 160 dpi it
            // is 0.4375 ms per pixel.
            return 70f / displayMetrics.densityDpi;
            //Return something smaller to make it scroll faster.
        }

        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START, and both overrides use it, so the target lands
         * at the leading edge in either orientation.
         */
        @Override
        public int getHorizontalSnapPreference() {
            //-1 snaps the target to the start.
            return -1;
        }

        @Override
        public int getVerticalSnapPreference() {
            //-1 snaps the target to the start.
            return -1;
        }
    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The position the list first shows (the goal page's course filters start at their first). */
    private int initialPosition = 0;

    public int getInitialPosition() {
        return initialPosition;
    }

    /**
     * scrollToPosition jumps without animation. If the list has not been laid out yet, the jump
     * takes effect at the next layout pass.
     */
    public void setInitialPosition(int position) {
        initialPosition = position;
        scrollToPosition(position);
    }
}
