/*
 * Pairs a title TextView with a divider view from one layout; both are set once by the constructor
 * and exposed as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLineBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public HeaderLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}
