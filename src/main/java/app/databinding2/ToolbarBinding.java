/*
 * Abstract binding holding an androidx Toolbar, a logo ImageView and a title TextView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views in order after passing the component, root and observed-field count to
   * ViewDataBinding.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.logo = logo;
    this.title = title;
  }
}
