/*
 * Holds final references to the views of one layout: six CardViews, two MaterialCardViews, two
 * ConstraintLayouts, two RelativeLayouts and eight TextViews. A concrete subclass locates these
 * views and passes them to the constructor, which stores them after handing the component, root
 * and field count to ViewDataBinding. The class is abstract and adds no binding logic, so
 * executeBindings and the other ViewDataBinding hooks come from the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBinding extends ViewDataBinding {
  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final RelativeLayout headerLayout;

  public final TextView label1Text;

  public final TextView label2Text;

  public final TextView label3Text;

  public final TextView label4Text;

  public final MaterialCardView primaryCard;

  public final MaterialCardView secondaryCard;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final CardView fourthCard;

  public final CardView fifthCard;

  public final CardView sixthCard;

  public final RelativeLayout bottomLayout;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  /**
   * The fields are final, so these references stay fixed for the binding's life; a null argument
   * is stored as is, because nothing here checks it.
   */
  public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, CardView thirdCard, RelativeLayout headerLayout,
      TextView label1Text, TextView label2Text, TextView label3Text, TextView label4Text,
      MaterialCardView primaryCard, MaterialCardView secondaryCard, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, CardView fourthCard, CardView fifthCard, CardView sixthCard,
      RelativeLayout bottomLayout, TextView valueText1, TextView valueText2, TextView valueText3,
      TextView valueText4) {
    // ViewDataBinding's constructor runs first, as Java requires, and uses _localFieldCount to
    // size its table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.headerLayout = headerLayout;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
    this.bottomLayout = bottomLayout;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
  }
}
