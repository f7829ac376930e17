/*
 * Lays out a grid whose column count is worked out from the available space and a fixed
 * columnWidth. onLayoutChildren recomputes the span count only when columnWidth, width and height
 * are all positive and either the size changed or needsRelayout is set. It then records the size
 * and hands the layout to GridLayoutManager.
 */
package com.dornerio.tbapp.android.ui.widgets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends GridLayoutManager {
    public int columnWidth;
    public int lastHeight;
    public int lastWidth;
    public boolean needsRelayout;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int totalSpace;
        int padding;
        int width = getWidth();
        int height = getHeight();
        if (this.columnWidth > 0 && width > 0 && height > 0 && (this.needsRelayout || this.lastWidth != width || this.lastHeight != height)) {
            // Orientation 1 measures across the width; any other orientation measures across the
            // height. For example, a width of 1000 with 20 padding on each side and a columnWidth
            // of 300 gives (980 - 20) / 300 = 3 columns.
            if (getOrientation() == 1) {
                totalSpace = width - getPaddingRight();
                padding = getPaddingLeft();
            } else {
                totalSpace = height - getPaddingTop();
                padding = getPaddingBottom();
            }
            // As many columns of columnWidth as fit, at least one
            setSpanCount(Math.max(1, (totalSpace - padding) / this.columnWidth));
            this.needsRelayout = false;
        }
        // The size is stored on every pass, so the next pass recomputes only if the size changes
        // or needsRelayout is set again.
        this.lastWidth = width;
        this.lastHeight = height;
        super.onLayoutChildren(recycler, state);
    }

    protected GridAutoFitLayoutManager() {
        super(null, 1);
    }
}
