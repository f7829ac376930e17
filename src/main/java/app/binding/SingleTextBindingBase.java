/*
 * Abstract holder for a single text view, stored once by the constructor after ViewDataBinding has
 * taken the root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
  public final TextView titleTv;

  public SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }
}
