/*
 * Abstract data binding base that holds one AppCompatImageView, stored once by the constructor, so
 * a layout-specific subclass only has to supply that view.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AppImageBinding extends ViewDataBinding {
  public final AppCompatImageView materialImageView;

  public AppImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView materialImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialImageView = materialImageView;
  }
}
