/*
 * Pairs an ImageView with its RelativeLayout container, storing both once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView imageView;

  /**
   * The image view comes first and the container second, opposite to the field order.
   */
  public ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }
}
