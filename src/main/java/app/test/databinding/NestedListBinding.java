/*
 * Abstract binding holding three views: a LinearLayout container, a NestedScrollableHost and a
 * RecyclerView. Subclasses pass the views in, and the constructor forwards the first three
 * arguments to ViewDataBinding before assigning each field once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class NestedListBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final NestedScrollableHost scrollHost;

  public final RecyclerView listView;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  public NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, NestedScrollableHost scrollHost, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.scrollHost = scrollHost;
    this.listView = listView;
  }
}
