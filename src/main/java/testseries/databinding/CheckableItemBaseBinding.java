/*
 * Holds final references to the five views of a checkable row: a check box, a divider, an icon and
 * two text lines. A subclass stores them once, so callers read the fields instead of looking views
 * up by id.
 */
package testseries.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final View divider;

  public final ImageView iconView;

  public final TextView subTitleText;

  public final TextView titleText;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * as given, with no null checks.
   */
  public CheckableItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View divider, ImageView iconView, TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divider = divider;
    this.iconView = iconView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }
}
