/*
 * Abstract binding base that keeps final references to one icon and one label view, both passed in
 * by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding3 extends ViewDataBinding {

  public final ImageView iconView;
  public final TextView labelText;

  public IconLabelBinding3(Object component, View root, int localFieldCount,
                           ImageView iconView, TextView labelText) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
