/*
 * Keeps final, non-null references to eight views of a card layout: three text views, two icons
 * and three containers of different layout types. It is abstract, so a subclass finds the views
 * and passes them to the constructor, which stores each one unchanged after the superclass is
 * initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The parameter order is the order a subclass must pass views in; swapping two of the same type,
   * such as the icons, compiles but binds the wrong views.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, ImageView leadingIcon,
      ImageView trailingIcon, RelativeLayout bannerLayout, TextView footerText,
      LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.bannerLayout = bannerLayout;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
  }
}
