/*
 * Abstract binding that stores forty-five final references for a score screen: a header block, six
 * stat slots, rows one to nine of texts and icons, and a footer. It does no work besides holding
 * them. A subclass resolves each view and calls the constructor once, so every later read of a
 * field returns that same object. The constructor first passes root and field count to
 * ViewDataBinding and then assigns each argument to the field of the same name.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class BaseScoreBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView backIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout headerLayout;

  public final ImageView headerIcon;

  public final TextView headerTitle;

  public final TextView headerValue;

  /**
   * statOne through statSix share the type PlaceholderViewBinding, so the compiler cannot catch
   * two of them passed in the wrong order; only argument position decides which stat area each
   * field points at.
   */
  public final PlaceholderViewBinding statOne;

  public final PlaceholderViewBinding statTwo;

  public final PlaceholderViewBinding statThree;

  public final PlaceholderViewBinding statFour;

  public final PlaceholderViewBinding statFive;

  public final PlaceholderViewBinding statSix;

  /**
   * Rows one to six each have their own ConstraintLayout field, while rows seven to nine have only
   * texts and, for row seven, an icon, with no layout field of their own.
   */
  public final ConstraintLayout rowOneLayout;

  public final TextView rowOneText;

  public final ConstraintLayout rowTwoLayout;

  public final TextView rowTwoText;

  public final ConstraintLayout rowThreeLayout;

  public final TextView rowThreeText;

  public final ImageView rowThreeIcon;

  public final ConstraintLayout rowFourLayout;

  public final ImageView rowFourIcon;

  public final TextView rowFourText;

  public final TextView rowFourValue;

  public final ConstraintLayout rowFiveLayout;

  public final ImageView rowFiveIcon;

  public final TextView rowFiveText;

  public final TextView rowFiveValue;

  public final ConstraintLayout rowSixLayout;

  public final ImageView rowSixIcon;

  public final TextView rowSixText;

  public final TextView rowSixValue;

  public final TextView rowSevenText;

  public final TextView rowSevenValue;

  public final ImageView rowSevenIcon;

  public final TextView rowEightText;

  public final TextView rowEightValue;

  public final TextView rowNineText;

  public final TextView rowNineValue;

  public final ConstraintLayout footerLayout;

  public final ImageView footerIcon;

  public final TextView footerText;

  public final TextView footerValue;

  public final View footerDivider;

  /**
   * Parameters match the fields one to one and in the same order, which varies between rows:
   * rowThreeText comes before rowThreeIcon, rowFourIcon before rowFourText, and rowSevenIcon after
   * rowSevenValue. Mixing up an icon and a text fails to compile, but swapping rowFourText and
   * rowFourValue, both TextView, compiles without complaint.
   */
  public BaseScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backIcon, TextView titleText, TextView subtitleText,
      ConstraintLayout headerLayout, ImageView headerIcon, TextView headerTitle,
      TextView headerValue, PlaceholderViewBinding statOne, PlaceholderViewBinding statTwo,
      PlaceholderViewBinding statThree, PlaceholderViewBinding statFour,
      PlaceholderViewBinding statFive, PlaceholderViewBinding statSix,
      ConstraintLayout rowOneLayout, TextView rowOneText, ConstraintLayout rowTwoLayout,
      TextView rowTwoText, ConstraintLayout rowThreeLayout, TextView rowThreeText,
      ImageView rowThreeIcon, ConstraintLayout rowFourLayout, ImageView rowFourIcon,
      TextView rowFourText, TextView rowFourValue, ConstraintLayout rowFiveLayout,
      ImageView rowFiveIcon, TextView rowFiveText, TextView rowFiveValue,
      ConstraintLayout rowSixLayout, ImageView rowSixIcon, TextView rowSixText,
      TextView rowSixValue, TextView rowSevenText, TextView rowSevenValue, ImageView rowSevenIcon,
      TextView rowEightText, TextView rowEightValue, TextView rowNineText, TextView rowNineValue,
      ConstraintLayout footerLayout, ImageView footerIcon, TextView footerText,
      TextView footerValue, View footerDivider) {
    // Runs before any assignment, as Java requires, so the base binding already has its root view
    // when the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
    this.statOne = statOne;
    this.statTwo = statTwo;
    this.statThree = statThree;
    this.statFour = statFour;
    this.statFive = statFive;
    this.statSix = statSix;
    this.rowOneLayout = rowOneLayout;
    this.rowOneText = rowOneText;
    this.rowTwoLayout = rowTwoLayout;
    this.rowTwoText = rowTwoText;
    this.rowThreeLayout = rowThreeLayout;
    this.rowThreeText = rowThreeText;
    this.rowThreeIcon = rowThreeIcon;
    this.rowFourLayout = rowFourLayout;
    this.rowFourIcon = rowFourIcon;
    this.rowFourText = rowFourText;
    this.rowFourValue = rowFourValue;
    this.rowFiveLayout = rowFiveLayout;
    this.rowFiveIcon = rowFiveIcon;
    this.rowFiveText = rowFiveText;
    this.rowFiveValue = rowFiveValue;
    this.rowSixLayout = rowSixLayout;
    this.rowSixIcon = rowSixIcon;
    this.rowSixText = rowSixText;
    this.rowSixValue = rowSixValue;
    this.rowSevenText = rowSevenText;
    this.rowSevenValue = rowSevenValue;
    this.rowSevenIcon = rowSevenIcon;
    this.rowEightText = rowEightText;
    this.rowEightValue = rowEightValue;
    this.rowNineText = rowNineText;
    this.rowNineValue = rowNineValue;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerValue = footerValue;
    // This is the last assignment; all fields are final, so each is set here once and never again.
    this.footerDivider = footerDivider;
  }
}
