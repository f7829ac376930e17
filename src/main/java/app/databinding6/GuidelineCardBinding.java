/*
 * Abstract binding base for a card layout that exposes each view under two names: the layout-style
 * field (card1Box, cl2 and so on) and a descriptive alias. Both fields of a pair refer to the same
 * view object, set once in the constructor, so either name reaches the same view and they never
 * diverge.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {
  public final TextView card1Box;

  public final ImageView card1Icon;

  public final Guideline card1Line;

  public final TextView card1SubTitle;

  public final TextView card2Des;

  public final TextView card2Title;

  public final ConstraintLayout cl2;

  public final TextView footer;

  public final ImageView imageView16;

  // The same views under the names that the popular course card (PopularCourseViewHolder) reads.
  public final TextView titleText;
  public final TextView footerText;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView amountText;
  public final ConstraintLayout cardLayout;
  public final ImageView badgeImage;
  public final ImageView iconImage;

  /**
   * Only the nine layout views are parameters; the eight aliases are copied from them, for example
   * priceText is card1Box and iconImage is imageView16, while card1Line has no alias.
   */
  public GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView card1Box, ImageView card1Icon, Guideline card1Line, TextView card1SubTitle,
      TextView card2Des, TextView card2Title, ConstraintLayout cl2, TextView footer,
      ImageView imageView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1Box = card1Box;
    this.card1Icon = card1Icon;
    this.card1Line = card1Line;
    this.card1SubTitle = card1SubTitle;
    this.card2Des = card2Des;
    this.card2Title = card2Title;
    this.cl2 = cl2;
    this.footer = footer;
    this.imageView16 = imageView16;
    // Aliases are read from the parameters, not from the fields above, so the order of the two
    // groups of assignments does not matter.
    this.titleText = card2Title;
    this.footerText = footer;
    this.priceText = card1Box;
    this.subtitleText = card1SubTitle;
    this.amountText = card2Des;
    this.cardLayout = cl2;
    this.badgeImage = card1Icon;
    this.iconImage = imageView16;
  }
}
