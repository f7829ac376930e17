/*
 * Holds the views of a proceed section: title and subtitle TextViews, a MaterialButton and two
 * plain View dividers. The constructor stores each in its final field. Subclasses must pass the
 * views in this order: title, button, subtitle, then top and bottom dividers.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProceedSectionBinding extends ViewDataBinding {

  public final TextView titleText;
  public final View topDivider;

  public final MaterialButton proceedButton;
  public final TextView subtitleText;
  public final View bottomDivider;

  public ProceedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      MaterialButton proceedButton,
      TextView subtitleText,
      View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.proceedButton = proceedButton;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
