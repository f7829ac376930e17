/*
 * Abstract binding pairing a nested ProgressIncludeBinding with a RecyclerView from one layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeRecyclerBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding, so its views are reached through this object's fields
   * rather than directly.
   */
  @NonNull
  public final ProgressIncludeBinding includeBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public IncludeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIncludeBinding includeBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    this.recyclerView = recyclerView;
  }
}
