/*
 * Snaps a RecyclerView so the chosen child lines up with the list's start padding instead of its
 * centre. findSnapView picks that child through findStartSnapView, using the helper for the scroll
 * axis. calculateDistanceToFinalSnap then turns the child into a scroll distance through
 * distanceToStart. Both orientation helpers are created lazily and kept in fields, and layout
 * managers other than LinearLayoutManager fall back to the parent's centre snapping.
 */
package com.dornerio.tbapp.base.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StartSnapHelper extends LinearSnapHelper {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;


    @NotNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NotNull LayoutManager layoutManager, @NotNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager
        // cannot scroll stays 0.
        int[] distances = new int[2];
        distances[0] = 0;
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = this.distanceToStart(targetView, this.getHorizontalHelper(layoutManager));

        }
        distances[1] = 0;
        if (layoutManager.canScrollVertically()) {
            distances[1] = this.distanceToStart(targetView, this.getVerticalHelper(layoutManager));

        }
        return distances;
    }

    @Nullable
    @Override
    public View findSnapView(@NotNull LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // A list that scrolls horizontally uses the horizontal helper, and any other list uses
            // the vertical one.
            return (View) (layoutManager.canScrollHorizontally() ? this.findStartSnapView(layoutManager, this.getHorizontalHelper(layoutManager)) : this.findStartSnapView(layoutManager, this.getVerticalHelper(layoutManager)));
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    // Snaps to the leading child while at least half of it is shown, otherwise to the child after it.
    public final View findStartSnapView(LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            boolean isLastItemReached = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // When no item is visible, or the last item is fully shown, the result is null, so no
            // snap happens and the end of the list is not pulled back.
            if (firstChild != -1 && !isLastItemReached) {
                View child = layoutManager.findViewByPosition(firstChild);
                // Example: a child 200 wide whose end sits at 120 is kept, since 120 >= 100; with
                // its end at 60, the next position is used instead.
                return helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0 ? child : ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 ? null : layoutManager.findViewByPosition(firstChild + 1);
            } else {
                return null;
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    public final int distanceToStart(View targetView, OrientationHelper helper) {
        // A positive result means the child starts after the padding and the list scrolls forward.
        // Example: a start of 50 with padding 16 gives 34, while the kept child above, starting at
        // -80 with no padding, gives -80.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
        // The helper is built on first use and then reused, bound to the layout manager passed
        // that first time.
        if (this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return this.verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return this.horizontalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The parent throws IllegalStateException when the RecyclerView already has a fling
        // listener.
        super.attachToRecyclerView(recyclerView);
    }

}
