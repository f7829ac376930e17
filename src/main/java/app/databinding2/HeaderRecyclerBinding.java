/*
 * Holds final references to a plain View and a RecyclerView from one layout, stored by the
 * constructor for a concrete subclass that supplies the binding behavior.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {
  public final View headerView;

  public final RecyclerView recyclerView;

  public HeaderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }
}
