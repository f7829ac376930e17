/*
 * Abstract binding that keeps typed references to the views of one card layout, a nested
 * OfferItemBinding, and two @Bindable variables, a PassActionHandler and a MeldaVex. The
 * constructor hands the component, root and observed-field count to ViewDataBinding, then stores
 * each argument; subclasses supply the views and any code that reads mHandler or mPass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.PassActionHandler;
import app.payment.databinding.OfferItemBinding;
import com.dornerio.tbapp.model.passes.MeldaVex;

public abstract class ComponentHolder extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A nested binding, not a view; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final OfferItemBinding badgeInclude;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * No setter is declared here, so it stays null until a subclass or caller assigns it.
   */
  @Bindable
  public PassActionHandler mHandler;

  @Bindable
  public MeldaVex mPass;

  /**
   * Thirteen arguments after the first three, stored in declaration order without null checks.
   */
  public ComponentHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, AppCompatImageView closeButton,
      OfferItemBinding badgeInclude, TextView subtitleText, ConstraintLayout container, Space spacer,
      TextView priceText, TextView validityText, ConstraintLayout footer, Button actionButton,
      TextView statusText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.closeButton = closeButton;
    this.badgeInclude = badgeInclude;
    this.subtitleText = subtitleText;
    this.container = container;
    this.spacer = spacer;
    this.priceText = priceText;
    this.validityText = validityText;
    this.footer = footer;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.extraText = extraText;
  }
}
