/*
 * Abstract binding holding a title TextView and a RecyclerView, the same pair as TitleListBinding
 * but with the parameters in the opposite order. The constructor forwards the first three
 * arguments to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final RecyclerView recyclerView;

  public TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
  }
}
