/*
 * Abstract binding base that holds final references to a title, a subtitle and an action button.
 * Subclasses locate the views and pass them to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLabelBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  public final MaterialButton actionButton;

  /**
   * The two TextViews share a type, so swapping them compiles but puts text in the wrong view.
   */
  public ButtonLabelBinding(Object component, View root, int localFieldCount,
                            TextView titleText, TextView subtitleText,
                            MaterialButton actionButton) {
    super(component, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }
}
