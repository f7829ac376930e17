/*
 * Holds final references to a divider view and a RecyclerView. The constructor stores them once,
 * after the binding component, root and local field count go to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.list = list;
  }
}
