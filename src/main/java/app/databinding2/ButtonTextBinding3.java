/*
 * Collects a button, three text views, an icon and a divider from one layout into final fields.
 * They are set once by the constructor in the order they are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding3 extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView footerText;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  public final View divider;

  /**
   * Three TextView parameters sit next to each other, so passing them out of order binds the wrong
   * text silently.
   */
  public ButtonTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, TextView subtitleText, ImageView iconImage,
      TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.divider = divider;
  }
}
