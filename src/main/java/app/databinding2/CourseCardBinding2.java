/*
 * Binds one card layout by receiving sixteen views through the constructor and exposing them as
 * final public fields. The views range from a MaterialCardView and two ConstraintLayouts down to
 * text and image views. Nothing in this class reads or writes view content.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseCardBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Arguments are matched to fields by position, so the subclass must pass the sixteen views in
   * exactly this order. Two TextViews or two ImageViews swapped would still compile and tie each
   * field to the wrong view. The three leading arguments go to ViewDataBinding before any field is
   * set.
   */
  public CourseCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, MaterialCardView cardView,
      ConstraintLayout contentLayout, TextView priceText, ImageView thumbnail,
      ImageView badgeIcon, ImageView shareIcon, TextView ratingText, ImageView playIcon,
      TextView durationText, TextView dateText, ConstraintLayout footerLayout,
      ImageView statusIcon, TextView statusText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
    this.badgeIcon = badgeIcon;
    this.shareIcon = shareIcon;
    this.ratingText = ratingText;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
  }
}
