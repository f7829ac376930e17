/*
 * Receives bitmap frames tagged with a playback position, then one completion signal; NO_OP
 * ignores both.
 */
package app.core.callbacks;

import android.graphics.Bitmap;

public interface ImageCallback {
     ImageCallback NO_OP = new ImageCallback() {
        @Override
        public void onFrame(long playbackPosition, Bitmap bitmap) {}

        @Override
        public void onComplete() {}
    };

    void onFrame(long playbackPositionMs, Bitmap thumbnail);

    void onComplete();
}
