/*
 * Base binding that stores a title TextView, a subtext TextView and a RecyclerView passed in by a
 * subclass. The two TextView parameters share a type, so callers must keep their order.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoTextRecyclerBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final TextView subtextTv;

  public final RecyclerView listRv;

  public TwoTextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtextTv, RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtextTv = subtextTv;
    this.listRv = listRv;
  }
}
