/*
 * Abstract binding holding a RecyclerView, a nested ListHeaderBinding, an emptyView and a nested
 * SingleImageBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of an included header layout; its views are reached through its own fields.
   */
  @NonNull
  public final ListHeaderBinding headerBinding;

  @NonNull
  public final View emptyView;

  /** The empty state (its image, message and call to action) that the attempted tests screen shows. */
  public final SingleImageBinding emptyState;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ListHeaderBinding headerBinding, View emptyView, SingleImageBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.emptyView = emptyView;
    this.emptyState = emptyState;
  }
}
