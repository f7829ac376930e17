/*
 * Callback for the three stages of an image load: start with a placeholder, success with the
 * loaded drawable, or error with an error drawable. ImageCallbackDefaults offers static no-op
 * versions that take the callback as an explicit first argument.
 */
package image.target;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onStart(Drawable placeHolder);

    void onSuccess(Drawable drawable);

    void onError(Drawable errorDrawable);

    final class ImageCallbackDefaults {
        public static void onStart2(ImageCallback $this, Drawable placeHolder) {
        }

        public static void onSuccess2(ImageCallback $this, Drawable drawable) {
        }

        public static void onError2(ImageCallback $this, Drawable errorDrawable) {
        }
    }
}
