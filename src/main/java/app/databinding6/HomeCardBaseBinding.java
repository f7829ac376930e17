/*
 * Abstract binding base holding twenty-seven view references for a card layout: nine
 * ConstraintLayouts, nine ImageViews and nine TextViews. It has no binding logic of its own. A
 * concrete subclass locates the views and passes them to the constructor, which sets up
 * ViewDataBinding with the component, root and local field count and then stores each view in a
 * final field. Code that fills the card reads these fields directly instead of searching the view
 * tree.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCardBaseBinding extends ViewDataBinding {
  /**
   * Declared here, so subclasses reach the root through this field and need no root field of their
   * own.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleOne;

  public final ConstraintLayout contentOne;

  public final TextView subtitleOne;

  public final ConstraintLayout contentTwo;

  public final TextView subtitleTwo;

  public final ImageView badgeIcon;

  public final TextView badgeText;

  public final ConstraintLayout contentThree;

  public final ConstraintLayout contentFour;

  public final TextView captionOne;

  public final ImageView thumbnailIcon;

  public final ConstraintLayout thumbnailLayout;

  public final ImageView arrowIcon;

  public final ConstraintLayout footerLayout;

  public final TextView footerTextOne;

  public final TextView footerTextTwo;

  public final ImageView footerIcon;

  public final TextView footerText;

  public final ImageView checkIcon;

  public final ImageView starIcon;

  public final ConstraintLayout statusLayout;

  public final ConstraintLayout actionLayout;

  public final ImageView actionIcon;

  public final TextView actionText;

  /**
   * There are nine parameters of each type, so swapping two of the same type compiles and runs but
   * fills the wrong field. Keep the argument order in step with each subclass that calls this. No
   * argument is checked, so a null is stored as is.
   */
  public HomeCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, TextView titleOne,
      ConstraintLayout contentOne, TextView subtitleOne, ConstraintLayout contentTwo,
      TextView subtitleTwo, ImageView badgeIcon, TextView badgeText, ConstraintLayout contentThree,
      ConstraintLayout contentFour, TextView captionOne, ImageView thumbnailIcon,
      ConstraintLayout thumbnailLayout, ImageView arrowIcon, ConstraintLayout footerLayout,
      TextView footerTextOne, TextView footerTextTwo, ImageView footerIcon, TextView footerText,
      ImageView checkIcon, ImageView starIcon, ConstraintLayout statusLayout,
      ConstraintLayout actionLayout, ImageView actionIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleOne = titleOne;
    this.contentOne = contentOne;
    this.subtitleOne = subtitleOne;
    this.contentTwo = contentTwo;
    this.subtitleTwo = subtitleTwo;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.contentThree = contentThree;
    this.contentFour = contentFour;
    this.captionOne = captionOne;
    this.thumbnailIcon = thumbnailIcon;
    this.thumbnailLayout = thumbnailLayout;
    this.arrowIcon = arrowIcon;
    this.footerLayout = footerLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.checkIcon = checkIcon;
    this.starIcon = starIcon;
    this.statusLayout = statusLayout;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }
}
