/*
 * Exposes a button panel's header, three buttons, two rows and footer as final fields. A subclass
 * resolves the views and passes them to the single constructor, which stores each one exactly
 * once. The fields cannot be reassigned afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Button firstButton;

  public final LinearLayout firstRow;

  public final TextView footerText;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final Button secondButton;

  public final TextView subtitleText;

  public final Button thirdButton;

  public final LinearLayout thirdRow;

  public final TextView titleText;

  /**
   * Arguments are positional, and their order differs from the field order; for example,
   * rootLayout is the third argument but is declared first. Swapping same-typed arguments such as
   * firstButton and secondButton, or firstRow and thirdRow, still compiles but points a field at
   * the wrong widget.
   */
  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout headerLayout, ConstraintLayout rootLayout,
      Button firstButton, LinearLayout firstRow, Button secondButton, Button thirdButton,
      LinearLayout thirdRow, TextView subtitleText, TextView footerText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.firstRow = firstRow;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.thirdRow = thirdRow;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }
}
