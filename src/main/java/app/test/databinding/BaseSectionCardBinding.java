/*
 * Abstract binding holding thirteen final references for a card: the root layout, a divider, the
 * card with its icon and texts, a content layout, a nested section-state object, a count text, an
 * options list, an arrow, and score and footer texts. A subclass supplies every reference to the
 * constructor, which calls ViewDataBinding first and then copies each argument into the field of
 * the same name.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import app.databinding7.NoQuestionBinding;

public abstract class BaseSectionCardBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final MaterialCardView card;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout contentLayout;

  public final NoQuestionBinding sectionState;

  public final TextView countText;

  public final RecyclerView optionsList;

  public final ImageView arrowImage;

  public final TextView scoreText;

  public final TextView footerText;

  /**
   * Five TextView parameters sit in this list, and their order (title, subtitle, count, score,
   * footer) is the only thing tying each one to its field.
   */
  public BaseSectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, MaterialCardView card, ImageView icon,
      TextView titleText, TextView subtitleText, LinearLayout contentLayout,
      NoQuestionBinding sectionState, TextView countText, RecyclerView optionsList,
      ImageView arrowImage, TextView scoreText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.card = card;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.sectionState = sectionState;
    this.countText = countText;
    this.optionsList = optionsList;
    this.arrowImage = arrowImage;
    this.scoreText = scoreText;
    this.footerText = footerText;
  }
}
