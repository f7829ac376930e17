/*
 * Abstract binding holding a LinearLayout, the emptyText view and a RecyclerView from one layout,
 * with no logic beyond storing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All three parameter types differ, so passing them out of order fails to compile.
   */
  public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
