/*
 * Holds a layout's two TextViews, title and main, and one ImageView as final fields. They are
 * stored after ViewDataBinding receives the component, root and local field count.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView main;

  public TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, TextView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.main = main;
  }
}
