/*
 * Wraps a layout that includes another layout, exposing that inner layout's PassDetailBinding as a
 * field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a view.
   */
  public final PassDetailBinding componentHolder;

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassDetailBinding componentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentHolder = componentHolder;
  }
}
