/*
 * Holds the views of a card layout made of numbered icons, texts and linear and constraint
 * layouts, plus two dividers, an action button, a MaterialCardView and a ConstraintLayout root. A
 * subclass finds all twenty-two views and passes them to the constructor. The constructor forwards
 * the first three arguments to ViewDataBinding and copies each view into the final field of the
 * same name. The class adds no behaviour beyond these fields, so any change to the parameter list
 * must be matched in the subclasses that call it.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MultiCardBaseBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final TextView textOne;

  public final ImageView iconTwo;

  public final TextView textTwo;

  public final ImageView iconThree;

  public final TextView textThree;

  public final ConstraintLayout layoutSix;

  public final ImageView iconSeven;

  public final TextView textSeven;

  /**
   * Typed as plain View, so any view class can serve as a divider.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final MaterialButton actionButton;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final TextView textEleven;

  public final ImageView iconTwelve;

  public final LinearLayout layoutThirteen;

  public final TextView textFourteen;

  public final MaterialCardView cardView;

  public final LinearLayout layoutSixteen;

  public final TextView textSixteen;

  public final ConstraintLayout rootLayout;

  /**
   * Every parameter is positional and many share a type, so a swapped argument still compiles.
   * Callers must match this order exactly.
   */
  public MultiCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, TextView textOne, ImageView iconTwo, TextView textTwo,
      ImageView iconThree, TextView textThree, ConstraintLayout layoutSix, ImageView iconSeven,
      TextView textSeven, View dividerOne, View dividerTwo, MaterialButton actionButton,
      LinearLayout layoutOne, LinearLayout layoutTwo, TextView textEleven, ImageView iconTwelve,
      LinearLayout layoutThirteen, TextView textFourteen, MaterialCardView cardView,
      LinearLayout layoutSixteen, TextView textSixteen, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.textOne = textOne;
    this.iconTwo = iconTwo;
    this.textTwo = textTwo;
    this.iconThree = iconThree;
    this.textThree = textThree;
    this.layoutSix = layoutSix;
    this.iconSeven = iconSeven;
    this.textSeven = textSeven;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.actionButton = actionButton;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textEleven = textEleven;
    this.iconTwelve = iconTwelve;
    this.layoutThirteen = layoutThirteen;
    this.textFourteen = textFourteen;
    this.cardView = cardView;
    this.layoutSixteen = layoutSixteen;
    this.textSixteen = textSixteen;
    this.rootLayout = rootLayout;
  }
}
