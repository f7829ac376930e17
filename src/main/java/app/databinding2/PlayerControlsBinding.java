/*
 * Holds final references to seventeen views of one layout: a Button, four ImageViews, nine
 * TextViews, two ConstraintLayouts and a LinearLayout. The constructor first hands the component,
 * root and field count to ViewDataBinding, as Java requires, then stores each view unchanged with
 * no null checks. The class is abstract and adds no logic, so a concrete subclass locates these
 * views and implements executeBindings, hasPendingBindings and the other hooks.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout detailsLayout;

  public final TextView priceText;

  public final ImageView badgeImage;

  public final ConstraintLayout footerLayout;

  public final TextView countText;

  public final TextView dateText;

  public final TextView timeText;

  public final ImageView thumbImage;

  public final LinearLayout infoLayout;

  public final TextView noteText;

  public final TextView statusText;

  public final ImageView arrowImage;

  public final TextView helperText;

  /**
   * Parameters arrive in the order the fields are declared, so a subclass passes its casts in
   * exactly this order; two views of one type swapped in the call would still compile but land in
   * the wrong fields.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, TextView titleText, TextView subtitleText,
      ConstraintLayout detailsLayout, TextView priceText, ImageView badgeImage,
      ConstraintLayout footerLayout, TextView countText, TextView dateText, TextView timeText,
      ImageView thumbImage, LinearLayout infoLayout, TextView noteText, TextView statusText,
      ImageView arrowImage, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.priceText = priceText;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.thumbImage = thumbImage;
    this.infoLayout = infoLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.helperText = helperText;
  }
}
