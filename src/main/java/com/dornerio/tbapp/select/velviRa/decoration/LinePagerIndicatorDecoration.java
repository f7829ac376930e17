/*
 * Draws a page indicator over a RecyclerView as a centred row of rounded strokes near its bottom
 * edge, one per adapter item, with an active stroke that slides toward the next position as the
 * list scrolls. onDrawOver works out where the row starts, paints every stroke in the inactive
 * colour, then reads how far the first visible item has scrolled from the LinearLayoutManager and
 * draws the active stroke over it. Both draw helpers share one Paint, so each sets its colour
 * before it draws.
 */
package com.dornerio.tbapp.select.velviRa.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read from the system display metrics instead of a Context, so every size below follows the
     * device density.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public final int paddingPx = (int) (16 * DENSITY);

    public final float strokeWidth = 2 * DENSITY;
    public final float lineLength = 16 * DENSITY;
    public final float lineGap = 4 * DENSITY;

    public int activeColor = 0xFF20B24E;
    public int inactiveColor = 0xFFF0F2F7;

    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint;

    public LinePagerIndicatorDecoration() {

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public final void drawInactiveLines(Canvas canvas, float startX, float startY, int itemCount) {
        paint.setColor(inactiveColor);

        float x = startX;
        final float itemWidth = lineLength + lineGap;

        for (int i = 0; i < itemCount; i++) {
            canvas.drawLine(x, startY, x + lineLength, startY, paint);
            x += itemWidth;
        }
    }

    public final void drawActiveLine(Canvas canvas, float startX, float startY, int pos, float offset, int itemCount) {
        paint.setColor(activeColor);
        float itemWidth = lineLength + lineGap;

        if (offset == 0.0f) {
            float pointerLeft = startX + (pos * itemWidth);
            canvas.drawLine(pointerLeft, startY, pointerLeft + lineLength, startY, paint);
        } else {
            float pointerLeft = startX + (pos * itemWidth);
            // Example: with a 16 dp line and an offset of 0.25, the current line loses its left 4
            // dp and the next line shows its first 4 dp, so the two pieces still add up to one
            // line length.
            float pointerOffset = offset * lineLength;

            // shrinking remainder of the current position's line
            canvas.drawLine(pointerLeft + pointerOffset, startY, pointerLeft + lineLength, startY, paint);

            // growing start of the next position's line
            if (pos < itemCount - 1) {
                pointerLeft = pointerLeft + itemWidth;
                canvas.drawLine(pointerLeft, startY, pointerLeft + pointerOffset, startY, paint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        final float totalLength = lineLength * itemCount;
        // Gaps sit only between lines, so n items need n-1 gaps, and max keeps an empty adapter at
        // zero rather than a negative width.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * lineGap;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;

        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // Sits 10 raw pixels above the bottom edge, not scaled by density like the other sizes.
        final float indicatorPosY = parent.getHeight() - 10;

        drawInactiveLines(c, indicatorStartX, indicatorPosY, itemCount);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item counts as the active page and stays active until it has scrolled
        // fully out of view.
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active position
        View currentView = layoutManager.findViewByPosition(activePosition);
        int left = currentView.getLeft();
        int width = currentView.getWidth();
        // A view scrolled 30 px to the left out of 120 px gives 0.25 before easing, and the
        // interpolator slows the active line at both ends of the swipe.
        float progress = interpolator.getInterpolation((left * -1) / (float) width);

        drawActiveLine(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
