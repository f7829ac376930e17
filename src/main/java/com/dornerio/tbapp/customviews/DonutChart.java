/*
 * Draws slices as coloured segments of a ring, each sized by its share of the summed values,
 * starting at the top and running clockwise. The outer radius is half the smaller view dimension,
 * and the inner radius is that times innerRatio. A single Path and RectF are reused for every
 * slice, reset before each one. addSlice, clearSlices and setInnerCircleRatio change the chart's
 * state and post a redraw.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class DonutChart extends View {
    public Path path = new Path();
    public ArrayList<Slice> slices = new ArrayList<>();
    public Paint paint = new Paint();
    public RectF bounds = new RectF();
    public float innerRatio = 0.92F;

    public DonutChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
        postInvalidate();
    }

    public final void addArc(Path path, RectF oval, float sweep, float startAngle, float sweepAngle) {
        // A full-circle sweep uses addArc, which starts its own contour; any other sweep uses
        // arcTo, which joins the arc to the path's current point with a line so the outer and
        // inner arcs connect.
        if (sweep == 360.0F) {
            path.addArc(oval, startAngle, sweepAngle);
        } else {
            path.arcTo(oval, startAngle, sweepAngle);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(0);
        paint.reset();
        paint.setAntiAlias(true);
        // Integer division, so an odd width drops the half pixel.
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        float outerRadius;
        if (cx < cy) {
            outerRadius = cx;
        } else {
            outerRadius = cy;
        }
        // E.g. a 200x300 view gives an outer radius of 100 and, at the default 0.92, an inner
        // radius of 92.
        float innerRadius = outerRadius * innerRatio;

        // Obtain the sum of weights.
        float sum = 0.0F;
        for (Slice slice : slices) {
            sum += slice.getValue();
        }

        if (sum == 0.0F) {
            return;
        }

        // Draw the slices.
        float startAngle = 270.0F;
        // Each slice is the outer arc forward plus the inner arc backward, closed into one band.
        // With values 1 and 3, the sweeps are 90 and 270 degrees. If the sum is zero, nothing
        // is drawn.
        for (Slice slice : slices) {
            path.reset();
            paint.setColor(slice.getColor());
            float sweep = slice.getValue() / sum * 360.0F;
            bounds.set(cx - outerRadius, cy - outerRadius, cx + outerRadius, cy + outerRadius);
            addArc(path, bounds, sweep, startAngle, sweep);
            bounds.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
            // Advanced between the two arcs so the inner arc runs backward from the slice's end
            // angle to its start.
            startAngle += sweep;
            addArc(path, bounds, sweep, startAngle, -sweep);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is at least the padding plus the suggested minimum; height takes the spec's size
        // as given.
        setMeasuredDimension(Math.max(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                View.MeasureSpec.getSize(widthMeasureSpec)), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setInnerCircleRatio(float ratio) {
        innerRatio = ratio;
        postInvalidate();
    }

    /**
     * Removes all slices and requests a redraw.
     */
    public void clearSlices() {
        slices.clear();
        postInvalidate();
    }

    public static class Slice {
        public int color;
        public float value;

        /**
         * Values arrive as ints and are stored as floats, so slice weights are whole numbers.
         */
        public Slice(int color, int value) {
            this.color = color;
            this.value = value;
        }

        public int getColor() {
            return color;
        }

        public float getValue() {
            return value;
        }
    }
}
