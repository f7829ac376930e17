/*
 * Abstract binding over a large layout: an image header, two MaterialButtons, labels and dividers,
 * a FrameLayout, seven nested bindings and three ConstraintLayouts with their texts, plus a
 * @Bindable CytaNoQuestionsStats. Subclasses find all thirty-one views and nested bindings, pass
 * them in, and implement whatever copies mStats into the texts; this class only stores references.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats;

public abstract class PracticeQuestionsBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A nested binding, not a view; the included layout's views hang off its fields.
   */
  @NonNull
  public final ButtonLabelBinding buttonInclude;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * The four dividers are plain Views, so only View methods such as setVisibility apply; divider4
   * is declared apart from the first three, after the labels.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FrameLayout frame;

  /**
   * Six nested bindings of six different types, so mixing them up in the constructor fails to
   * compile.
   */
  @NonNull
  public final ImageLabelBinding includeA;

  @NonNull
  public final TitleCardBaseBinding includeB;

  @NonNull
  public final StatusItemBinding includeC;

  @NonNull
  public final BaseCardBinding includeD;

  @NonNull
  public final GuidelineCardBinding includeE;

  @NonNull
  public final ProfileCardBinding2 includeF;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout statsRow;

  @NonNull
  public final ConstraintLayout resultRow;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final ConstraintLayout scoreRow;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView rankText;

  /**
   * No setter is declared in this class, so mStats stays null until a subclass or caller assigns
   * it.
   */
  @Bindable
  public CytaNoQuestionsStats mStats;

  /**
   * Thirty-one views and nested bindings follow the first three arguments, stored in declaration
   * order; many share a type, such as the TextViews after each row layout, so their positions must
   * match the field list exactly.
   */
  public PracticeQuestionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText,
      ButtonLabelBinding buttonInclude, MaterialButton primaryButton, View divider1, View divider2,
      View divider3, TextView label1, TextView label2, View divider4,
      MaterialButton secondaryButton, FrameLayout frame, ImageLabelBinding includeA,
      TitleCardBaseBinding includeB, StatusItemBinding includeC, BaseCardBinding includeD,
      GuidelineCardBinding includeE, ProfileCardBinding2 includeF, TextView countText,
      TextView timeText, ImageView arrowIcon, ConstraintLayout statsRow,
      ConstraintLayout resultRow, TextView correctText, TextView wrongText, TextView skippedText,
      ConstraintLayout scoreRow, TextView scoreText, TextView percentText, TextView rankText) {
    // The base class receives the component, root and observed-field count before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonInclude = buttonInclude;
    this.primaryButton = primaryButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.label1 = label1;
    this.label2 = label2;
    this.divider4 = divider4;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.includeA = includeA;
    this.includeB = includeB;
    this.includeC = includeC;
    this.includeD = includeD;
    this.includeE = includeE;
    this.includeF = includeF;
    this.countText = countText;
    this.timeText = timeText;
    this.arrowIcon = arrowIcon;
    this.statsRow = statsRow;
    this.resultRow = resultRow;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.skippedText = skippedText;
    this.scoreRow = scoreRow;
    this.scoreText = scoreText;
    this.percentText = percentText;
    this.rankText = rankText;
  }
}
