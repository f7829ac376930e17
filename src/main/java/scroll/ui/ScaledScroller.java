/*
 * A Scroller whose scroll durations are multiplied by a settable factor. For example, scale 2.0
 * turns a 250 ms scroll into 500 ms, and the default 1.0 changes nothing; the scaled value is
 * truncated to whole milliseconds.
 */
package scroll.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
   public double durationScale;

   public ScaledScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
      this.durationScale = 1.0D;
   }

   public void setDurationScale(double scale) {
      this.durationScale = scale;
   }

   @Override
   public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, (int)((double)duration * this.durationScale));
   }
}
