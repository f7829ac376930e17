/*
 * Abstract binding holding two plain Views, a RecyclerView and a nested ToolbarIncludeBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithIncludeBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarIncludeBinding innerBinding;

  @NonNull
  public final View bottomView;

  /**
   * topView and bottomView share the View type, so swapping them compiles but stores each in the
   * other's field.
   */
  public RecyclerWithIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, RecyclerView recyclerView, ToolbarIncludeBinding innerBinding,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.recyclerView = recyclerView;
    this.innerBinding = innerBinding;
    this.bottomView = bottomView;
  }
}
