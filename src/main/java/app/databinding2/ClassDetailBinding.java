/*
 * Abstract binding that keeps typed references to the nineteen views of one layout, from a title
 * and icon through date, time, status, count, marks and note texts to a footer with paired left
 * and right icons and texts. It holds no logic: subclasses find the views, pass them in, and run
 * the bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are reachable through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView marksText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Arguments arrive in field order and are stored unchecked; swapping two of the same type, such
   * as dateText and timeText, still compiles but binds the wrong view.
   */
  public ClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, LinearLayout infoContainer, TextView valueText,
      ConstraintLayout detailsLayout, TextView labelText, TextView dateText, TextView timeText,
      View divider, TextView statusText, TextView countText, TextView marksText, TextView noteText,
      ConstraintLayout footerLayout, TextView footerText, ImageView leftIcon, ImageView rightIcon,
      TextView leftText, TextView rightText) {
    // _localFieldCount sizes the base class's table of observed fields and is never read here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.valueText = valueText;
    this.detailsLayout = detailsLayout;
    this.labelText = labelText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.divider = divider;
    this.statusText = statusText;
    this.countText = countText;
    this.marksText = marksText;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
