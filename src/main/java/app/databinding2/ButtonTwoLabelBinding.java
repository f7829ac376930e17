/*
 * Declares an abstract binding that holds one material button and two text views. Subclasses
 * supply the views along with the component, root and local field count. Those three go unchanged
 * to ViewDataBinding before the view fields are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTwoLabelBinding extends ViewDataBinding {

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final TextView titleTv;

  @NonNull public final TextView subtitleTv;

  public ButtonTwoLabelBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton primaryButton, TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
