/*
 * Draws a ring whose coloured part covers filledPercent of the circle, split among the added items
 * by weight. Callers add items and set the percent, then call refresh to redraw; neither setter
 * invalidates the view by itself.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Small progress ring: a faint full circle with, from the top clockwise, the filled percent of it
 * drawn in the items' colours, each item taking its weight's share of the filled arc.
 */
public class SmallWheelIndicatorView extends View {
    /**
     * Insertion order is the clockwise order of the segments.
     */
    private final ArrayList<WheelIndicatorItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float filledPercent;

    public SmallWheelIndicatorView(Context context) {
        this(context, null);
    }

    public SmallWheelIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void addItem(WheelIndicatorItem item) {
        items.add(item);
    }

    public void setFilledPercent(float filledPercent) {
        // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
        this.filledPercent = Math.max(0, Math.min(100, filledPercent));
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0x1F000000);
        canvas.drawArc(bounds, 0, 360, false, paint);
        float totalWeight = 0;
        for (WheelIndicatorItem item : items) {
            totalWeight += item.weight;
        }
        // With no items or only zero weights, only the background ring is drawn, and the division
        // below never sees zero.
        if (totalWeight <= 0) {
            return;
        }
        // -90 degrees is twelve o'clock on the canvas.
        float start = -90;
        float filledSweep = 360f * filledPercent / 100;
        for (WheelIndicatorItem item : items) {
            // For example, 50 percent gives a 180 degree fill, and weights 1 and 3 then sweep 45
            // and 135 degrees.
            float sweep = filledSweep * item.weight / totalWeight;
            paint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
