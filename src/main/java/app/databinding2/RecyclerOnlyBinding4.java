/*
 * Wraps a layout whose only exposed view is a RecyclerView, stored once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding components and the root are handled by the ViewDataBinding superclass.
 */
public abstract class RecyclerOnlyBinding4 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerOnlyBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
