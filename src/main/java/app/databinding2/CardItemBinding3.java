/*
 * Holds typed references to the views of one card layout: a title, an icon, the MaterialCardView
 * itself, four text views and an arrow image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ImageView arrowIcon;

  public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, MaterialCardView card, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.card = card;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.arrowIcon = arrowIcon;
  }
}
