/*
 * Glide transformation that scales a bitmap to cover the requested size and crops the overflow at
 * a position set by two alignment factors. transform borrows a target from the pool, and
 * cropToSize draws the scaled source into it, or returns the source itself when the sizes already
 * match. The cache key mixes fixed bytes with both factors, so each alignment is cached
 * separately. Failures are reported, and the input is returned unchanged.
 */
package app.ui.dimens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import crash.CrashReporter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CornerRadiusTransformation extends BitmapTransformation {
    public static final Companion Companion = new Companion(null);
    public static final int VERSION = 8;
    public static final byte[] ID_BYTES;
    public final Context context;
    /**
     * Share of the horizontal overflow to shift: 0 keeps the left edge, 1 the right edge and 0.5
     * centers; alignY does the same vertically.
     */
    public final float alignX;
    public final float alignY;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(\"UTF-8\")");
        // These bytes, followed by alignX and alignY, feed the disk cache key.
        byte[] bytes = "com.dornerio.tbapp.base.utils.TopRightCropTransformation".getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ID_BYTES = bytes;
    }

    /**
     * Kotlin default-argument entry: mask bit 2 zeroes alignX and bit 4 zeroes alignY, so mask 6
     * gives (0, 0).
     */
    public CornerRadiusTransformation(Context context, float alignX, float alignY, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0.0f : alignX, (mask & 4) != 0 ? 0.0f : alignY);
    }

    public CornerRadiusTransformation(Context context, float alignX, float alignY) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.alignX = alignX;
        this.alignY = alignY;
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(ID_BYTES);
        // Two big-endian 4-byte floats fill the 8 bytes, so swapping the factors changes the key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(this.alignX).putFloat(this.alignY).array());
    }

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        try {
            Bitmap bitmap = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "pool[outWidth, outHeight\u2026 Bitmap.Config.ARGB_8888]");
            Bitmap cropToSize = cropToSize(bitmap, toTransform, outWidth, outHeight, this.alignX, this.alignY);
            // When the source already matched the size, the pooled bitmap went unused and is given
            // back to the pool.
            if (!Intrinsics.areEqual(bitmap, cropToSize)) {
                pool.put(bitmap);
                toTransform = cropToSize;
            } else {
                toTransform = cropToSize;
            }
        } catch (Exception e) {
            CrashReporter.getInstance().report(e);
        }
        return toTransform;
    }

    public final Bitmap cropToSize(Bitmap bitmap, Bitmap toCrop, int width, int height, float x, float y) {
        float dx;
        float scale;
        if (toCrop == null) {
            return null;
        }
        if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
            return toCrop;
        }
        float dy = 0.0f;
        Matrix matrix = new Matrix();
        // Scale to cover the target, then shift the overflow by the alignment factors
        if (toCrop.getWidth() * height > toCrop.getHeight() * width) {
            float heightScale = (float) height / toCrop.getHeight();
            dx = (width - (toCrop.getWidth() * heightScale)) * x;
            scale = heightScale;
        } else {
            dx = 0.0f;
            scale = ((float) width / toCrop.getWidth());
            dy = (height - (toCrop.getHeight() * scale)) * y;
        }
        matrix.setScale(scale, scale);
        // The half-pixel offset is added after scaling, so it is not itself scaled.
        matrix.postTranslate(dx + 0.5f, dy + 0.5f);
        if (bitmap == null) {
            Bitmap.Config safeConfig2 = getSafeConfig2(toCrop);
            Intrinsics.checkNotNull(safeConfig2);
            Bitmap createBitmap = Bitmap.createBitmap(width, height, safeConfig2);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, heig\u2026 getSafeConfig(toCrop)!!)");
            bitmap = createBitmap;
        }
        // Copies the source's alpha flag onto the target so transparency survives the draw.
        TransformationUtils.setAlpha(toCrop, bitmap);
        Canvas canvas = new Canvas(bitmap);
        // Flags 6 enable bitmap filtering and dithering for smoother scaling.
        Paint paint = new Paint(6);
        canvas.drawBitmap(toCrop, matrix, paint);
        return bitmap;
    }

    public final Bitmap.Config getSafeConfig2(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
