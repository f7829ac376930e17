package gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Walks GIF frames one at a time, keeping an index of the current frame.
 */
public interface GifDecoder2 {

  /**
   * Clears decoder resources.
   */
  void clear();

  ByteBuffer getData();

  /**
   * Returns the current status of the decoder.
   */
  int getStatus();

  /**
   * Advances to the next frame.
   */
  void advance();

  /**
   * Gets display duration for the upcoming frame.
   */
  int getNextDelay();

  /**
   * Gets the number of frames.
   */
  int getFrameCount();

  /**
   * Gets the next rendered frame.
   */
  Bitmap getNextFrame();

  /**
   * Current frame decoder is pointing to.
   */
  int getCurrentFrameIndex();

  /**
   * Resets the frame pointer to before the first frame.
   */
  void resetFrameIndex();

  /**
   * Sets the default bitmap configuration to decode bitmaps in.
   */
  void setDefaultBitmapConfig(Bitmap.Config format);

  /**
   * Supplies and takes back bitmaps and buffers, so callers can pool them; each obtained object
   * should be handed back through the matching release method.
   */
  interface BitmapProvider {
    Bitmap obtainBitmap(int param1, int param2, Bitmap.Config param3);

    void release(Bitmap param1);

    byte[] obtainByteArray(int param1);

    void releaseByteArray(byte[] param1);

    int[] obtainIntArray(int param1);

    void releaseIntArray(int[] param1);
  }
}
