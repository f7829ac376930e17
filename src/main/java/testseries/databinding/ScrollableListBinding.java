/*
 * Exposes a NestedScrollableHost and a RecyclerView from one layout as public fields, stored as
 * passed. No data or lifecycle logic is defined here, so a subclass must provide both views.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class ScrollableListBinding extends ViewDataBinding {
  public final NestedScrollableHost scrollableHost;

  public final RecyclerView recyclerView;

  public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost scrollableHost, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollableHost = scrollableHost;
    this.recyclerView = recyclerView;
  }
}
