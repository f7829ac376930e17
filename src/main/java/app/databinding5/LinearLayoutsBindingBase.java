/*
 * Adds no fields to ViewDataBinding; the constructor only forwards the component, root and local
 * field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBindingBase extends ViewDataBinding {
  public LinearLayoutsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
