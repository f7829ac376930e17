/*
 * Picks the span count of a grid from the space available and a fixed column width each time a
 * layout pass runs. It stores the last width and height it saw, so the span count is recalculated
 * only when the size changes or needsRecalc is set.
 */
package com.dornerio.tbapp.android.ui.activities.widgets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends GridLayoutManager {
    /**
     * Width in pixels of one column; while it is 0 or less, the span count is never recalculated.
     */
    public int columnWidth;
    /**
     * Forces one recalculation on the next layout even if the size is unchanged; cleared after
     * use.
     */
    public boolean needsRecalc;
    public int lastWidth;
    public int lastHeight;

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        final int width = this.getWidth();
        final int height = this.getHeight();
        // Skips the calculation while the view has not been measured yet, when its width or height
        // is still 0.
        if (this.columnWidth > 0 && width > 0 && height > 0) {
            if (this.needsRecalc || this.lastWidth != width || this.lastHeight != height) {
                int totalSpace;
                // 1 is the vertical orientation, so columns run across the width; otherwise they
                // run along the height.
                if (this.getOrientation() == 1) {
                    totalSpace = width - this.getPaddingRight() - this.getPaddingLeft();
                } else {
                    totalSpace = height - this.getPaddingTop() - this.getPaddingBottom();
                }

                // For example, width 1080 with 16 px padding on each side leaves 1048, and 1048 /
                // 300 gives 3 spans; max keeps at least 1 span when the column is wider than the
                // space.
                final int spanCount = Math.max(1, totalSpace / this.columnWidth);
                this.setSpanCount(spanCount);
                this.needsRecalc = false;
            }
        }

        // Stored even when the calculation was skipped, so a later pass with the same size does no
        // recalculation unless needsRecalc is set.
        this.lastWidth = width;
        this.lastHeight = height;
        super.onLayoutChildren(recycler, state);
    }

    protected GridAutoFitLayoutManager() {
        // Starts with one span and vertical orientation, with a null context handed to
        // GridLayoutManager.
        super(null, 1);
    }

}
