/*
 * Abstract binding base with no view fields; it only passes the component, root and local field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerTabIncludeBindingBase extends ViewDataBinding {

  public ShimmerTabIncludeBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
