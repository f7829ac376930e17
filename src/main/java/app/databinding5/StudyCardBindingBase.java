/*
 * Holds twelve views of a study card as final fields, each assigned once after the ViewDataBinding
 * base is built. They range from the MaterialCardView and its ConstraintLayouts to texts, images,
 * two dividers and a LinearLayout of tags.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class StudyCardBindingBase extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ImageView logoImage;

  /**
   * dividerTop and dividerBottom are typed as plain View, so they expose no widget-specific
   * methods.
   */
  public final View dividerTop;

  public final View dividerBottom;

  public final ConstraintLayout ctaLayout;

  public final TextView titleText;

  public final Button ctaButton;

  public final ConstraintLayout contentLayout;

  public final LinearLayout tagsLayout;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView countText;

  /**
   * The twelve views arrive by position after the three ViewDataBinding arguments. A caller that
   * reorders them swaps fields without a compile error wherever the types match, as with the two
   * ConstraintLayouts or the two dividers.
   */
  public StudyCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView logoImage, View dividerTop, View dividerBottom,
      ConstraintLayout ctaLayout, TextView titleText, Button ctaButton,
      ConstraintLayout contentLayout, LinearLayout tagsLayout, TextView subtitleText,
      ImageView iconImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.ctaLayout = ctaLayout;
    this.titleText = titleText;
    this.ctaButton = ctaButton;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.countText = countText;
  }
}
