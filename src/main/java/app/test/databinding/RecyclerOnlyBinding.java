/*
 * Abstract binding that holds a single RecyclerView. A subclass passes the view in, and the
 * constructor forwards the other three arguments to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
