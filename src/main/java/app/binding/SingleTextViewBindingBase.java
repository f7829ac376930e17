/*
 * Abstract holder for one text view, assigned once in the constructor after ViewDataBinding stores
 * the root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBindingBase extends ViewDataBinding {
  public final TextView titleTv;

  public SingleTextViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }
}
