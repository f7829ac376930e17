/*
 * Abstract binding base for a test result screen laid out as cards and constraint containers with
 * their title, subtitle, label and icon views. It stores fifty-six views, passed by a subclass,
 * into public final fields and adds no behaviour beyond the superclass; no argument is checked, so
 * a wrong or null view passes through unnoticed.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TestResultBinding extends ViewDataBinding {
  /**
   * Layout1 is a ConstraintLayout here, unlike the ImageView of the same name in
   * FrameContentBinding, so code shared between the two cannot rely on its type.
   */
  public final ConstraintLayout Layout1;

  public final TextView analysedText;

  public final TextView attemptText;

  /**
   * The bottom and center sections each pair a ConstraintLayout with a title and a subtitle text.
   */
  public final ConstraintLayout bottomLayout;

  public final TextView bottomSubtitle;

  public final TextView bottomTitle;

  public final ConstraintLayout centerLayout;

  public final TextView centerSubtitle;

  public final TextView centerTitle;

  /**
   * The check-solutions card keeps its MaterialCardView, two texts and an icon together; the
   * option cards below each have a card, an icon and a text as well.
   */
  public final MaterialCardView cardCheckSolutions;

  public final TextView checkSolutions;

  public final TextView checkSolutionsSubtitle;

  public final ImageView checkSolutionsIcon;

  /**
   * detailLayout, detailCard and summaryCard are typed ConstraintLayout and plain CardView;
   * MaterialCardView extends CardView, so the CardView fields also accept material cards but
   * expose only CardView methods.
   */
  public final ConstraintLayout detailLayout;

  public final CardView detailCard;

  public final CardView summaryCard;

  public final TextView doneText;

  public final ImageView doneIcon;

  public final MaterialCardView firstOptionCard;

  public final TextView messageText;

  public final TextView firstOptionText;

  public final ImageView firstOptionIcon;

  public final MaterialCardView secondOptionCard;

  public final ImageView secondOptionIcon;

  public final TextView secondOptionText;

  public final MaterialCardView thirdOptionCard;

  public final ImageView thirdOptionIcon;

  public final TextView thirdOptionText;

  /**
   * Only the third option carries a subtitle.
   */
  public final TextView thirdOptionSubtitle;

  /**
   * The solution, stats and info sections each pair a plain CardView with a ConstraintLayout and
   * their texts.
   */
  public final CardView solutionCard;

  public final ConstraintLayout solutionLayout;

  public final TextView solutionSubtitle;

  public final TextView solutionTitle;

  public final CardView statsCard;

  public final ConstraintLayout statsLayout;

  public final TextView statsSubtitle;

  public final TextView statsTitle;

  /**
   * The score card is a MaterialCardView with a layout, a value text and its label.
   */
  public final MaterialCardView scoreCard;

  public final ConstraintLayout scoreLayout;

  public final TextView scoreText;

  public final TextView scoreLabel;

  /**
   * subtitle and title are bare names tied to no card section.
   */
  public final TextView subtitle;

  public final TextView title;

  /**
   * Time spent and total questions each come as a value text plus a label text.
   */
  public final TextView timeSpentText;

  public final TextView timeSpentLabel;

  public final TextView totalQuestionText;

  public final TextView totalQuestionLabel;

  public final CardView infoCard;

  public final ConstraintLayout infoLayout;

  public final ImageView infoIcon;

  public final TextView infoSubtitle;

  public final TextView infoTitle;

  /**
   * viewCard, like the option cards, is a MaterialCardView carrying a text, a subtitle and an
   * icon.
   */
  public final MaterialCardView viewCard;

  public final TextView viewText;

  public final TextView viewSubtitle;

  public final ImageView viewIcon;

  /**
   * The fifty-six view parameters follow the field declaration order one to one; a subclass passes
   * them by position, and two swapped views of the same type still compile, so the order must be
   * checked against this list.
   */
  public TestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Layout1, TextView analysedText, TextView attemptText,
      ConstraintLayout bottomLayout, TextView bottomSubtitle, TextView bottomTitle,
      ConstraintLayout centerLayout, TextView centerSubtitle, TextView centerTitle,
      MaterialCardView cardCheckSolutions, TextView checkSolutions, TextView checkSolutionsSubtitle,
      ImageView checkSolutionsIcon, ConstraintLayout detailLayout, CardView detailCard,
      CardView summaryCard, TextView doneText, ImageView doneIcon, MaterialCardView firstOptionCard,
      TextView messageText, TextView firstOptionText, ImageView firstOptionIcon,
      MaterialCardView secondOptionCard, ImageView secondOptionIcon, TextView secondOptionText,
      MaterialCardView thirdOptionCard, ImageView thirdOptionIcon, TextView thirdOptionText,
      TextView thirdOptionSubtitle, CardView solutionCard, ConstraintLayout solutionLayout,
      TextView solutionSubtitle, TextView solutionTitle, CardView statsCard,
      ConstraintLayout statsLayout, TextView statsSubtitle, TextView statsTitle,
      MaterialCardView scoreCard, ConstraintLayout scoreLayout, TextView scoreText,
      TextView scoreLabel, TextView subtitle, TextView title, TextView timeSpentText,
      TextView timeSpentLabel, TextView totalQuestionText, TextView totalQuestionLabel,
      CardView infoCard, ConstraintLayout infoLayout, ImageView infoIcon, TextView infoSubtitle,
      TextView infoTitle, MaterialCardView viewCard, TextView viewText, TextView viewSubtitle,
      ImageView viewIcon) {
    // The superclass is built first from the component, root and local field count; the
    // assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.Layout1 = Layout1;
    this.analysedText = analysedText;
    this.attemptText = attemptText;
    this.bottomLayout = bottomLayout;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomTitle = bottomTitle;
    this.centerLayout = centerLayout;
    this.centerSubtitle = centerSubtitle;
    this.centerTitle = centerTitle;
    this.cardCheckSolutions = cardCheckSolutions;
    this.checkSolutions = checkSolutions;
    this.checkSolutionsSubtitle = checkSolutionsSubtitle;
    this.checkSolutionsIcon = checkSolutionsIcon;
    this.detailLayout = detailLayout;
    this.detailCard = detailCard;
    this.summaryCard = summaryCard;
    this.doneText = doneText;
    this.doneIcon = doneIcon;
    this.firstOptionCard = firstOptionCard;
    this.messageText = messageText;
    this.firstOptionText = firstOptionText;
    this.firstOptionIcon = firstOptionIcon;
    this.secondOptionCard = secondOptionCard;
    this.secondOptionIcon = secondOptionIcon;
    this.secondOptionText = secondOptionText;
    this.thirdOptionCard = thirdOptionCard;
    this.thirdOptionIcon = thirdOptionIcon;
    this.thirdOptionText = thirdOptionText;
    this.thirdOptionSubtitle = thirdOptionSubtitle;
    this.solutionCard = solutionCard;
    this.solutionLayout = solutionLayout;
    this.solutionSubtitle = solutionSubtitle;
    this.solutionTitle = solutionTitle;
    this.statsCard = statsCard;
    this.statsLayout = statsLayout;
    this.statsSubtitle = statsSubtitle;
    this.statsTitle = statsTitle;
    this.scoreCard = scoreCard;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
    this.scoreLabel = scoreLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.timeSpentText = timeSpentText;
    this.timeSpentLabel = timeSpentLabel;
    this.totalQuestionText = totalQuestionText;
    this.totalQuestionLabel = totalQuestionLabel;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.infoIcon = infoIcon;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.viewCard = viewCard;
    this.viewText = viewText;
    this.viewSubtitle = viewSubtitle;
    this.viewIcon = viewIcon;
  }
}
