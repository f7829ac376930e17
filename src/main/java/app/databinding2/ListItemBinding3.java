/*
 * Abstract binding base for a list row holding a divider, a LinearLayout container, a title and an
 * icon. The views are set once by the constructor and never change.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding3 extends ViewDataBinding {

  public final View divider;
  public final LinearLayout container;
  public final TextView titleText;
  public final ImageView iconView;

  public ListItemBinding3(Object component, View root, int localFieldCount,
                          View divider, LinearLayout container, TextView titleText,
                          ImageView iconView) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
