/*
 * Abstract binding that holds a RecyclerView and a title TextView. A subclass passes both in, and
 * the constructor forwards the first three arguments to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleTv;

  /**
   * The RecyclerView comes before the TextView in this parameter list.
   */
  public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}
