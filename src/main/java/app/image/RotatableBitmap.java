/*
 * Pairs a Bitmap with a rotation in degrees. From these it derives the rotated size and a Matrix
 * that draws the bitmap turned about its centre within the rotated bounds.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatableBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatableBitmap(Bitmap _bitmap, int rotation) {
        this.bitmap = _bitmap;
        // Java's remainder keeps the sign: 450 becomes 90 and -90 stays -90. setRotation stores
        // its value unreduced.
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    @SuppressWarnings("unused")
    public void setBitmap(Bitmap _bitmap) {
        this.bitmap = _bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public boolean isQuarterTurn() {
        // True for odd multiples of 90: 90 gives 1 and -90 gives -1. For 180 the quotient is 2 and
        // for 45 it is 0, so both are false.
        return (rotation / 90) % 2 != 0;
    }

    @SuppressWarnings("unused")
    public int getRotatedWidth() {
        if (bitmap == null)
            return 0;
        else {
            return (isQuarterTurn() ? bitmap.getHeight() : bitmap.getWidth());
        }
    }

    @SuppressWarnings("unused")
    public int getRotatedHeight() {
        if (bitmap == null)
            return 0;
        else {
            return isQuarterTurn() ? bitmap.getWidth() : bitmap.getHeight();
        }
    }

    public Matrix getRotationMatrix() {
        Matrix m = new Matrix();
        if ((bitmap != null) && (rotation != 0)) {
            // For a 100x50 bitmap at 90 degrees, this shifts by (-50,-25) to put the centre at the
            // origin, rotates, then shifts by (25,50), the centre of the 50x100 rotated bounds.
            m.preTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
            m.postRotate(rotation);
            m.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return m;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
