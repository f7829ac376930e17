/*
 * Holds final references to a plain View, a RecyclerView and a SwipeRefreshLayout of one layout,
 * stored by the constructor after ViewDataBinding's constructor runs; a concrete subclass supplies
 * the binding hooks.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final View headerView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
