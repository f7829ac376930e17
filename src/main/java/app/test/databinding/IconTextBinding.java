/*
 * Abstract binding base holding a container, an icon and a label view, stored once by the
 * constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ConstraintLayout Layout1;

  public final ImageView icon;

  public final TextView labelText;

  /**
   * Layout1 is the last parameter although it is declared first, so subclasses must pass the
   * container after the icon and label.
   */
  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText, ConstraintLayout Layout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.Layout1 = Layout1;
  }
}
