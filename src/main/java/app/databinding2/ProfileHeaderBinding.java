/*
 * Exposes eight views of one layout as final fields set once in the constructor. They are three
 * text views, two icons, a divider, a ConstraintLayout and a RelativeLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * A RelativeLayout, unlike contentLayout, so layout params given to its children must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Three TextViews and two ImageViews are distinguished only by position, so this order must
   * match what the subclass passes.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, ConstraintLayout contentLayout, TextView subtitleText,
      ImageView leftIcon, ImageView rightIcon, RelativeLayout actionLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
  }
}
