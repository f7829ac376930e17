/*
 * Stores six views of a stats row as public fields for callers to set directly: title, subtitle,
 * value, the icons at each end and the layout holding them.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final TextView subtitleTv;

  public final ImageView startIconIv;

  public final LinearLayout statsLayout;

  public final ImageView endIconIv;

  public final TextView valueTv;

  /**
   * Argument order fixes which view each field gets, and types alone do not catch a swapped pair
   * of text views.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv, ImageView startIconIv, LinearLayout statsLayout,
      ImageView endIconIv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.startIconIv = startIconIv;
    this.statsLayout = statsLayout;
    this.endIconIv = endIconIv;
    this.valueTv = valueTv;
  }
}
