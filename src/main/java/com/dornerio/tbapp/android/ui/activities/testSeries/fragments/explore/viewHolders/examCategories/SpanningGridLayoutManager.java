package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.viewHolders.examCategories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that sizes every item so the rows or columns it produces share the available
 * space evenly instead of keeping their own measured size.
 */
public class SpanningGridLayoutManager extends GridLayoutManager {
    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SpanningGridLayoutManager(Context context, int spanCnt) {
        super(context, spanCnt);
    }

    /**
     * Space left along the width once the values from the inherited accessors are subtracted;
     * adjustItemSize divides it evenly.
     */
    private int getAvailableWidth() {
        return o0() - f0() - e0();
    }

    /**
     * Vertical counterpart of getAvailableWidth, used when the orientation is VERTICAL.
     */
    private int getAvailableHeight() {
        return W() - d0() - g0();
    }

    // Sizes each item so that all rows (or columns) fill the available space.
    private RecyclerView.p adjustItemSize(RecyclerView.p lp) {
        // The cast to double makes the ceiling count a partial final group as a whole one. For
        // example, 7 / 3 gives ceil(2.33) = 3, so a space of 900 becomes items of 300 each.
        if(q2() == RecyclerView.HORIZONTAL) {
            lp.width = (int) Math.round(getAvailableWidth() / Math.ceil((double) Y() / (Y2())));
        }
        else if(q2() == RecyclerView.VERTICAL) {
            lp.height = (int) Math.round(getAvailableHeight() / Math.ceil((double) Y() / (Y2())));
        }
        return lp;
    }

    /**
     * Always returns false, so scrolling is off in this direction whatever the orientation.
     */
    @Override
    public boolean l() {
        return false;
    }

    /**
     * Always returns false, like the method above, so the grid stays fixed and its items only get
     * resized.
     */
    @Override
    public boolean k() {
        return false;
    }

    @Override
    public boolean m(RecyclerView.p lp) {
        return super.m(lp);
    }

    /**
     * Every way of creating layout params passes through adjustItemSize, so new children always
     * get the evenly divided size.
     */
    @Override
    public RecyclerView.p D() {
        return adjustItemSize(super.D());
    }

    @Override
    public RecyclerView.p E(Context c, AttributeSet attrs) {
        return adjustItemSize(super.E(c, attrs));
    }

    @Override
    public RecyclerView.p F(ViewGroup.LayoutParams lp) {
        return adjustItemSize(super.F(lp));
    }
}
