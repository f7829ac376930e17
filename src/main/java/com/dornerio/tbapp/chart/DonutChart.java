/*
 * Custom view that draws its segments as a ring chart. addSegment and clearSegments change the
 * list and request a redraw. onDraw sums all values, then draws each segment as one closed slice,
 * clockwise from the top, with an angle proportional to its share. The path, paint and bounds
 * fields are reset and reused for every slice.
 */
package com.dornerio.tbapp.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class DonutChart extends View {

    public Path path = new Path();
    public ArrayList<DonutSegment> segments = new ArrayList<DonutSegment>();
    public Paint paint = new Paint();
    public RectF bounds = new RectF();
    /**
     * Inner radius as a fraction of the outer; with 0.8 and a 100 px radius the hole is 80 px and
     * the ring 20 px thick.
     */
    public float innerRatio = .8f;

    public static class DonutSegment {

        public int color;
        public float value;

        public DonutSegment(int color, int value) {

            this.color = color;
            this.value = value;

        }

        public static int getColor(DonutSegment segment) {
            return segment.color;
        }

        public float getValue() {
            return value;
        }

    }

    public DonutChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds an {@link DonutSegment} to the {@link DonutChart}.
     *
     * @param s - The segment to be added.
     */
    public void addSegment(DonutSegment s) {

        segments.add(s);
        invalidate();

    }

    /*
     * Starts a new contour for a full circle, otherwise continues the current one.
     */
    public final void addArc(Path p, RectF bounds, float arcSpan, float startAngle, float sweepAngle) {

        // A span of exactly 360 occurs when this segment holds the whole sum, for example a single
        // non-zero segment.
        if (arcSpan == 360) {
            p.addArc(bounds, startAngle, sweepAngle);
        } else {
            p.arcTo(bounds, startAngle, sweepAngle);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {

        canvas.drawColor(Color.TRANSPARENT);
        paint.reset();
        paint.setAntiAlias(true);

        // The halves are taken in integer arithmetic, so a 101 px width gives a centre of 50; the
        // smaller half becomes the radius so the circle fits.
        float ox = getWidth() / 2;
        float oy = getHeight() / 2;
        float radius = (ox < oy) ? ox : oy;
        float inradius = (radius * innerRatio);

        float startAngle = 270;
        float sum = 0f;

        for (DonutSegment ds : segments) {
            sum += ds.getValue();
        }

        if (sum == 0f) {
            return;
        }


        for (DonutSegment ds : segments) {

            path.reset();

            // The segment's color is a color resource id
            int temp = this.getResources().getColor(DonutSegment.getColor(ds));

            paint.setColor(temp);
            // Share of the full circle; values 1 and 3 give 90 and 270 degrees. A zero sum is
            // not drawn.
            float arcSpan = 360 * (ds.getValue() / sum);
            // The outer arc sweeps forward from startAngle and the inner arc sweeps back from its
            // end, so close joins them into one slice; a 90 degree span starting at 270 runs 270
            // to 360 outside, then 360 back to 270 inside.
            bounds.set(ox - radius, oy - radius, ox + radius, oy + radius);
            addArc(path, bounds, arcSpan, startAngle, arcSpan);
            bounds.set(ox - inradius, oy - inradius, ox + inradius, oy + inradius);
            addArc(path, bounds, arcSpan, startAngle + arcSpan, -arcSpan);
            path.close();
            startAngle += arcSpan;

            canvas.drawPath(path, paint);

        }

    }

    /**
     * Width is the larger of the minimum width plus horizontal padding and the spec size, while
     * height is the spec size unchanged; a 500 px spec width with 20 px padding gives 500.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int desiredWidth1 = (getSuggestedMinimumWidth() + getPaddingLeft()
                + getPaddingRight());
        int desiredWidth = desiredWidth1;
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int finalWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (desiredWidth < finalWidth) {
            desiredWidth = finalWidth;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);

    }

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    public void setInnerCircleRatio(float innerCircleRatio) {
        this.innerRatio = innerCircleRatio;
        postInvalidate();
    }

    /**
     * Removes all segments and invalidates, so the chart redraws empty.
     */
    public void clearSegments() {
        segments.clear();
        invalidate();
    }

}
