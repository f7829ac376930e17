/*
 * Binding base that declares no view fields. Its constructor only passes its three arguments to
 * ViewDataBinding.
 */
package app.study.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoViewBinding extends ViewDataBinding {

  public NoViewBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
