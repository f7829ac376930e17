package com.dornerio.tbapp.android.register;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.android.volley.toolbox.NetworkImageView;
import com.dornerio.tbapp.AttrStyleables;

// Custom circular ImageView, which also extends NetworkImageView, so can load images from network
public class NetworkCircularImageView extends NetworkImageView {
    /**
     * The view only supports center crop; setScaleType rejects every other type and this getter
     * always reports it.
     */
    private static final ScaleType centerCropScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private final RectF drawRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    // Default border color is black
    private int borderColor = Color.BLACK;

    // Default border width is 0, so initially no border is drawn
    private int borderWidth = 0;

    private boolean borderOverlay;

    /**
     * No initializer: a bitmap assigned by an overridden setter while the super constructor runs
     * must not be wiped by the field initializers that run after it.
     */
    private Bitmap sourceBitmap; // This bitmap will be used for drawing the view, in this class' onDraw function

    private BitmapShader shader;

    private int bitmapHeight;
    private int bitmapWidth;

    // Circular image radius and circular border radius
    private float imageRadius;
    private float borderRadius;

    private ColorFilter colorFilter;

    // Due to some initialization sequence constraints, is this class or not ready to start building shaders
    private boolean ready;

    // Was building shader postponed due to not readiness
    private boolean pendingSetup;

    @SuppressWarnings("unused")
    public NetworkCircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("SameParameterValue")
    public NetworkCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The super constructor may call the overridden setters (for example setImageDrawable for
        // a source attribute) before this class's fields are initialized, so rebuildShader only
        // records pendingSetup until markReady runs.
        super(context, attrs, defStyleAttr);

        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                AttrStyleables.NetworkCircularImageView,
                defStyleAttr,
                0);

        // Indices are positions in AttrStyleables.NetworkCircularImageView; width defaults to 0,
        // which suppresses the border circle in onDraw.
        borderWidth = styledAttributes.getDimensionPixelSize(2, 0);
        borderColor = styledAttributes.getColor(0, Color.BLACK);
        borderOverlay = styledAttributes.getBoolean(1, false);

        styledAttributes.recycle();

        // Runs last so a postponed shader build uses the border attributes read above.
        markReady();
    }

    // Fetches bitmap from a Drawable object, which is extended by BitmapDrawable, ColorDrawable or ...
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so a 2x2 bitmap of its color is enough;
                // the CLAMP shader stretches it over the whole circle.
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        bitmapConfig);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) { // Just to be very careful
            return null;
        }
    }

    // Called at the end of the constructor: forces the center-crop scale type, marks the view ready
    // and runs a shader build that was postponed while the view was still being constructed
    private void markReady() {
        // Calls super directly because this class's setScaleType never forwards to ImageView.
        super.setScaleType(centerCropScaleType);
        ready = true;
        if (pendingSetup) {
            rebuildShader();
            pendingSetup = false;
        }
    }

    /**
     * Recomputes shader, paints and radii from the current bitmap and view size; needed after any
     * change to the image, size, border width or overlay.
     */
    private void rebuildShader() {
        // Until the constructor has finished, only remember that a build is pending
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (sourceBitmap == null) {
            return;
        }

        // Painting the image
        shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        // Painting the border
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = sourceBitmap.getHeight();
        bitmapWidth = sourceBitmap.getWidth();

        // Before layout this is 0x0; onSizeChanged rebuilds with the real size.
        viewRect.set(0, 0, getWidth(), getHeight());

        // The stroke is centred on the circle, so the width is subtracted to keep its outer edge
        // inside the view. For 100x80 with border 4: min(38, 48) = 38, and 38 + 2 = 40, half the
        // height.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0F, (viewRect.width() - borderWidth) / 2.0F);

        drawRect.set(viewRect);
        if (!borderOverlay) {
            // Without overlay the image shrinks to inside the border: 100x80 inset by 4 gives
            // 92x72 and imageRadius 36, the stroke's inner edge.
            drawRect.inset(borderWidth, borderWidth);
        }

        imageRadius = Math.min(drawRect.height() / 2.0F, drawRect.width() / 2.0F);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Scale along the dimension that makes the bitmap cover the whole draw rect, centering the other one
        if (bitmapWidth * drawRect.height() > drawRect.width() * bitmapHeight) {
            scale = drawRect.height() / (float) bitmapHeight;
            dx = (drawRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawRect.width() / (float) bitmapWidth;
            dy = (drawRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Rounds the offset to whole pixels and shifts it by the inset of drawRect.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawRect.left, (int) (dy + 0.5f) + drawRect.top);

        // shader is non-null here because the only caller creates it first.
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return centerCropScaleType;
    }

    // Override the onDraw of ImageView to draw the circular image and border instead of the parent's drawing
    @Override
    protected void onDraw(Canvas canvas) {
        // We shouldn't care about drawing the view, when there isn't any view to be drawn
        if (getDrawable() == null) {
            return;
        }

        // Draw the contents of imageview: Loaded image
        canvas.drawCircle(getWidth()/2, getHeight()/2, imageRadius, imagePaint);

        // Draw the border circle
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth()/2, getHeight()/2, borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted but ignored; true would break the square crop assumption.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    // Sets the border color and redraws the view
    public void setBorderColor(@ColorInt int borderColor) {
        // Only the paint color changes, so a redraw suffices and no shader rebuild is needed.
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(@ColorRes int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    @SuppressWarnings("unused")
    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        rebuildShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        rebuildShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Reference comparison; the filter applies to the image paint only, never to the border.
        if (cf == colorFilter) {
            return;
        }
        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        sourceBitmap = bitmap;
        rebuildShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        sourceBitmap = drawableToBitmap(drawable);
        rebuildShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // getDrawable is read after the super call so it returns the newly loaded resource.
        sourceBitmap = drawableToBitmap(getDrawable());
        rebuildShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        sourceBitmap = drawableToBitmap(getDrawable());
        rebuildShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // CENTER_CROP is accepted but not forwarded, since markReady already set it.
        if (scaleType != centerCropScaleType) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
