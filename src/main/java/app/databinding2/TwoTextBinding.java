/*
 * Declares an abstract binding holding a title and a subtitle TextView. The constructor hands the
 * component, root and field count to ViewDataBinding, then keeps both views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  @NonNull public final TextView titleTv;

  @NonNull public final TextView subtitleTv;

  public TwoTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
