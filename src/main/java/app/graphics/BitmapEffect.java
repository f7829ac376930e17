/*
 * Contract for a bitmap effect: apply it with a context and aspect ratio, composite, and release.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapEffect {

    void release();


    boolean applyEffect(Context context, Bitmap bitmap, float aspectRatio);


    void composite(Bitmap bitmap, Bitmap bitmapCopy);
}
