/*
 * Exposes the layout's RecyclerView as a final field, set once in the constructor after the
 * ViewDataBinding base is initialised.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TestSeriesBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public TestSeriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
