/*
 * Holds final references to eight views of a card layout: a material card, its constraint layout,
 * a divider, two image views and three text views. The constructor stores them once after the base
 * binding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding2 extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView footerTv;

  public CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ConstraintLayout contentLayout, ImageView iconView,
      MaterialCardView cardView, TextView titleTv, TextView subtitleTv, ImageView arrowView,
      TextView footerTv) {
    // The views are taken in this exact order. The icon and arrow image views, and the three text
    // views, are interchangeable by type, so a misordered call wires the wrong views without an
    // error.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.arrowView = arrowView;
    this.footerTv = footerTv;
  }
}
