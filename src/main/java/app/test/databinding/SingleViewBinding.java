/*
 * Holds one final reference to an included PlaceholderViewBinding, stored by the constructor after
 * the binding component, root and local field count go to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  @NonNull
  public final PlaceholderViewBinding navStatus;

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceholderViewBinding navStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navStatus = navStatus;
  }
}
