/*
 * Abstract binding base for a status row that holds a divider, a label, a status icon and a value
 * text. A subclass finds these and passes them in once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {

  public final View divider;
  public final TextView labelText;
  public final ImageView statusIcon;
  public final TextView valueText;

  /**
   * labelText and valueText are both TextViews, so their order is not type-checked.
   */
  public StatusRowBinding(Object component, View root, int localFieldCount,
                          View divider, TextView labelText, ImageView statusIcon,
                          TextView valueText) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
    this.statusIcon = statusIcon;
    this.valueText = valueText;
  }
}
