/*
 * Grid layout manager that turns off scrolling in both directions and stretches items so the whole
 * set fits the padded area. Every layout params object it creates, whether default, from XML
 * attributes or from other params, passes through adjustItemSize. That method sets the item size
 * along the orientation axis from the item count and the span count.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.viewHolders.examCategories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {
    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SpanningGridLayoutManager(Context context, int spanCnt) {
        super(context, spanCnt);
    }

    private int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    // Sizes each item so that all rows (or columns) fill the available space.
    private RecyclerView.LayoutParams adjustItemSize(RecyclerView.LayoutParams lp) {
        if(getOrientation() == RecyclerView.HORIZONTAL) {
            // Divides the padded width by the number of columns, ceil(itemCount / spanCount); for
            // example, 10 items in 3 spans over 600 px give ceil(3.33) = 4 columns of 150 px each.
            lp.width = (int) Math.round(getAvailableWidth() / Math.ceil((double) getItemCount() / (getSpanCount())));
        }
        else if(getOrientation() == RecyclerView.VERTICAL) {
            // Same rule for vertical lists: 7 items in 2 spans over 800 px give ceil(3.5) = 4 rows
            // of 200 px each.
            lp.height = (int) Math.round(getAvailableHeight() / Math.ceil((double) getItemCount() / (getSpanCount())));
        }
        return lp;
    }

    /**
     * Since nothing scrolls, all items must fit the visible area, and the sizing above depends on
     * that.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return adjustItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return adjustItemSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return adjustItemSize(super.generateLayoutParams(lp));
    }
}
