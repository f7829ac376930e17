/*
 * Draws a filled hexagon with a pointed top and rounded corners, centred in the view, with an
 * optional icon scaled and centred on top. Colour, radius, corner radius, shadow and icon come
 * from XML attributes in readAttributes, which also creates the path and paint. onSizeChanged
 * rebuilds the path for the new centre, and onDraw fills it and then draws the icon. The setters
 * update the paint or the path and redraw.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.resource_module.R;

public class RoundedHexagon extends View {

    //Paint instance for the Hexagon
    private Paint paint;

    //Path of the Hexagon
    private Path path;

    //Colour of the Hexagon
    private int colorCode = -1;

    //radius of the Hexagon
    private float radius;

    //Corner radius of the Hexagon
    private float cornerRadius;

    //Current size of the view
    private float width, height;

    private Context context;

    private Drawable iconForeground;

    private int shadowRadius, shadowColor;

    /**
     * Shared by every instance; pixels kept clear between the icon and half the view size.
     */
    private static int iconPadding = 2;

    public RoundedHexagon(Context context) {
        super(context);
        this.context = context;
        readAttributes(null);
    }

    /**
     * Vertices lie radius from the centre, top and bottom points on the vertical axis, and the
     * side edges radius × √3 / 2 out; for radius 60 that is about 51.96 px to each side.
     */
    private void buildHexagonPath() {
        path.reset();
        float l = (float) ((radius * Math.sqrt(3)) / 2);
        float x = width / 2f;
        float y = height / 2f;

        path.moveTo(x, y + radius);
        path.lineTo(x - l, y + radius / 2);
        path.lineTo(x - l, y - radius / 2);
        path.lineTo(x, (y - radius * 1f));
        path.lineTo(x + l, (y - radius / 2));
        path.lineTo(x + l, (y + radius / 2));
        path.close();
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.RoundedHexagon,
                    0, 0);
            try {
                iconForeground = a.getDrawable(R.styleable.RoundedHexagon_iconForeground);
                colorCode = a.getInteger(R.styleable.RoundedHexagon_colorCode, -1);
                // Defaults are 30 dp for the radius and 20 dp for the corner radius; without
                // attributes, both stay 0.
                radius = a.getDimensionPixelSize(R.styleable.RoundedHexagon_radius, Common.dpToPx(context, 30f));
                cornerRadius = a.getDimensionPixelSize(R.styleable.RoundedHexagon_cornerRadius, Common.dpToPx(context, 20f));
                shadowRadius = a.getDimensionPixelSize(R.styleable.RoundedHexagon_shadowRadius, 0);
                shadowColor = a.getInteger(R.styleable.RoundedHexagon_shadowColor, 0);
            } finally {
                a.recycle();
            }
        }

        // Path and paint are created here, so every constructor must call this before any setter
        // or onSize callback uses them.
        path = new Path();
        paint = new Paint();

        // Rounds the hexagon's sharp corners when the path is filled.
        CornerPathEffect cornerEffect = new CornerPathEffect(cornerRadius);

        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(cornerEffect);
        paint.setColor(colorCode);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // A zero radius and colour, the defaults, give no visible shadow.
        paint.setShadowLayer((float) shadowRadius, 0.0F, 0.0F, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
        if (iconForeground != null) {
            int newWidth, newHeight;
            // Keeps the icon's aspect ratio: the longer side is capped at half the view minus the
            // padding; for example, a 100 × 50 icon in a 120 px wide view gets 58 × 29.
            float aspectRatio = (float) iconForeground.getIntrinsicWidth() / (float) iconForeground.getIntrinsicHeight();
            if (aspectRatio > 1f) {
                newWidth = Math.min(iconForeground.getIntrinsicWidth(), (int) width / 2 - iconPadding);
                newHeight = (int) ((newWidth) / (aspectRatio));
            } else {
                newHeight = Math.min(iconForeground.getIntrinsicHeight(), (int) height / 2 - iconPadding);
                newWidth = (int) ((newHeight) * aspectRatio);
            }
            // Centres the scaled icon in the view.
            iconForeground.setBounds((int) ((width - newWidth) / 2f), (int) ((height - newHeight) / 2f), (int) ((width + newWidth) / 2f), (int) ((height + newHeight) / 2f));
            iconForeground.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The path depends on the view's centre, so it must be rebuilt each time the size changes.
        buildHexagonPath();
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
        paint.setColor(this.colorCode);
        invalidate();
        requestLayout();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        // Takes dp and stores pixels, so getRadius returns a pixel value.
        this.radius = Common.dpToPx(context, radius);
        buildHexagonPath();
        invalidate();
        requestLayout();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = Common.dpToPx(context, radius);
        // A new effect is needed because the corner radius is fixed when the effect is created.
        CornerPathEffect cornerEffect = new CornerPathEffect(cornerRadius);
        paint.setPathEffect(cornerEffect);
        invalidate();
        requestLayout();
    }

    public Drawable getIconForeground() {
        return iconForeground;
    }

    public void setIconForeground(Drawable drawable) {
        iconForeground = drawable;
        invalidate();
        requestLayout();
    }

    public RoundedHexagon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public RoundedHexagon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }
}
