/*
 * Exposes a single RecyclerView from its layout as a final field, which the constructor assigns
 * exactly once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The superclass tracks the root view and binding component.
   */
  public SingleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
