/*
 * Abstract data binding base that keeps direct references to ten views and one included binding of
 * an action card, so callers reach them without searching the view tree. A concrete subclass finds
 * the views and passes them in constructor order. The constructor sets up ViewDataBinding with the
 * component, root and local field count, then stores each reference in a final field.
 */
package app.databinding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBaseBinding extends ViewDataBinding {
  public final MaterialCardView cardRoot;

  public final ImageView iconView;

  public final TextView titleText;

  public final Button actionButton;

  public final TextView descriptionText;

  /**
   * Holds the binding of an included layout rather than a plain view; that layout's own views are
   * reached through this object.
   */
  public final PlaceholderViewBinding includedDivider;

  public final TextView priceText;

  public final ConstraintLayout detailLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final ImageView badgeIcon;

  /**
   * Arguments are stored unchecked, so a null stays null. Several parameters share a type, so two
   * TextViews or two ImageViews passed in the wrong order still compile.
   */
  public ActionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRoot, ImageView iconView, TextView titleText, Button actionButton,
      TextView descriptionText, PlaceholderViewBinding includedDivider, TextView priceText,
      ConstraintLayout detailLayout, TextView labelOne, TextView labelTwo, ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.iconView = iconView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.includedDivider = includedDivider;
    this.priceText = priceText;
    this.detailLayout = detailLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.badgeIcon = badgeIcon;
  }
}
