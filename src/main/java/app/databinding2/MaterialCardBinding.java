/*
 * Abstract binding for a card layout: the MaterialCardView, an icon, a title, an arrow image, a
 * ConstraintLayout and a subtitle.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleText;

  /**
   * icon and arrowIcon share a type, as do titleText and subtitleText, so swapping either pair
   * compiles yet binds the wrong view; the base class receives the component, root and field count
   * first.
   */
  public MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView icon, TextView titleText, ImageView arrowIcon,
      ConstraintLayout container, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.subtitleText = subtitleText;
  }
}
