/*
 * Holds final references to a text view and a material button from one layout, set once by the
 * constructor after the base binding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton actionButton;

  public ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.actionButton = actionButton;
  }
}
