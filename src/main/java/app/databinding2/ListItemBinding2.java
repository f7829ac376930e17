/*
 * Wraps a ConstraintLayout and a nested RecyclerCardBinding, so the inner layout's views are
 * reached through content.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerCardBinding content;

  /**
   * The ConstraintLayout field named root is stored separately from the _root view handed to
   * ViewDataBinding.
   */
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerCardBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.content = content;
  }
}
