/*
 * Stores twelve references for one layout: two constraint guidelines, an image, eight text views
 * and the binding of an included layout held as tabs. As an abstract class it only receives these
 * from a subclass constructor, and it keeps them final, so none can be replaced after
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView footerText;

  /**
   * A nested binding, so the included layout's views are reached through it rather than directly.
   */
  @NonNull
  public final PlaceholderViewBinding tabs;

  /**
   * Guidelines come first and tabs last; callers must follow this order, because most parameters
   * share the TextView type and a mix-up still compiles.
   */
  public GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, Guideline startGuideline, ImageView iconView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView oldPriceText, TextView discountText,
      TextView ctaText, TextView badgeText, TextView footerText, PlaceholderViewBinding tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.ctaText = ctaText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.tabs = tabs;
  }
}
