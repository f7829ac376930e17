/*
 * Abstract binding base holding a title, subtitle and icon view. A concrete subclass finds them
 * and passes them in once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding2 extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView iconView;

  /**
   * The two TextViews share a type, so argument order alone decides which text goes where.
   */
  public HeaderItemBinding2(Object component, View root, int localFieldCount,
                            TextView titleText, TextView subtitleText, ImageView iconView) {
    super(component, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }
}
