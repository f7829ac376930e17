/*
 * Holds final references to a title TextView and a plain View. Both are stored once in the
 * constructor after ViewDataBinding receives the binding component, root and field count.
 */
package app.study.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoreBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;
  @NonNull
  public final View view;

  /**
   * ViewMoreBindingImpl passes slot 2 as titleTv and slot 1 as view.
   */
  public ViewMoreBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleTv
      , View view
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleTv = titleTv;
    this.view = view;
  }
}
