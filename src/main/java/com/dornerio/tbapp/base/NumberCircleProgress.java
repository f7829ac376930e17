/*
 * Draws the progress as a clockwise arc with its value as text in the middle. The arc stroke is
 * 2dp and the text is 10sp. setProgress stores the value and invalidates, so onDraw redraws with
 * it.
 */
package com.dornerio.tbapp.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A circle that fills with the progress (0-100) and shows it as a number in its middle. */
public class NumberCircleProgress extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public NumberCircleProgress(Context context) {
        this(context, null);
    }

    public NumberCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is inset by half the stroke, because the stroke is drawn centred on the oval's
        // edge and would otherwise be clipped at the view's border.
        float inset = arcPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise; for example, progress
        // 25 gives 360 * 25 / 100 = 90 degrees, a quarter circle.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arcPaint);
        // Ascent is negative, so this offset puts the text's visual middle, not its baseline, on
        // the view's vertical centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, y, textPaint);
    }
}
