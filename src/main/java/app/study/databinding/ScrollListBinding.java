/*
 * Holds one RecyclerView reference set once in the constructor. It has the same shape as
 * RecyclerListBinding but is a separate type.
 */
package app.study.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
