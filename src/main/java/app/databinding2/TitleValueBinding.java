/*
 * Holds final references to three TextViews and an ImageView of one layout;
 * NestedTitleImageBinding in this package keeps an instance of it as a nested binding. The
 * constructor only stores the views after ViewDataBinding's constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ImageView iconImage;

  public final TextView valueText;

  public final TextView detailText;

  public TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ImageView iconImage, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}
