/*
 * Abstract binding holding a single final ImageView reference, handed in by a subclass constructor
 * and stored after the ViewDataBinding super call.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

  public final ImageView imageView;

  public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
