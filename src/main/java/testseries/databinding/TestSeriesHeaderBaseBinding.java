/*
 * Holds final references to the thirty views of a test series header. These include navigation
 * images, a logo card, exam name and language texts, an attempted-tests group with a ProgressBar,
 * a branch dropdown with a tooltip, test count texts and a pitch card. rootLayout is one of the
 * constructor parameters, so the subclass passes the root in along with the rest. Each field is
 * set once and never reassigned.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TestSeriesHeaderBaseBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view kind fits. TestSeriesHeaderBinding fills it from its slot 3
   * (announcement_iv).
   */
  public final View backgroundView;

  public final ConstraintLayout attemptedInfoLayout;

  /**
   * Any range or progress settings must be applied by callers, because nothing here sets them.
   */
  public final ProgressBar attemptedProgressBar;

  public final TextView attemptedTestInfoText;

  public final TextView attemptedTestPercentText;

  public final ImageView backButtonImage;

  public final ConstraintLayout branchDropdownLayout;

  public final CardView branchDropdownCard;

  public final ImageView branchDropdownImage;

  public final TextView branchLabelText;

  public final TextView branchSelectedText;

  public final ConstraintLayout branchTooltipLayout;

  public final ImageView branchTooltipImage;

  public final TextView branchTooltipText;

  public final CardView fullTestPitchCard;

  /**
   * A Guideline is an invisible ConstraintLayout helper. Holding it lets code move it at run time,
   * for example with setGuidelinePercent.
   */
  public final Guideline guideline;

  public final ImageView pitchImageA;

  public final ImageView pitchImageB;

  public final ImageView langIcon;

  public final ImageView menuButtonImage;

  public final TextView multipleLangInfoText;

  /**
   * Also the binding's root. TestSeriesHeaderBinding passes slot 0 here and clears its tag only
   * after this constructor returns.
   */
  public final ConstraintLayout rootLayout;

  public final TextView testSeriesExamNameText;

  public final TextView testSeriesFreeTestCountText;

  public final MaterialCardView testSeriesLogoCard;

  public final ImageView testSeriesLogoImage;

  public final TextView testSeriesTestCountText;

  public final TextView textView47;

  public final CardView unreadAnnouncementCard;

  /**
   * Plain View, filled by TestSeriesHeaderBinding from slot 1 (view9).
   */
  public final View topBorderView;

  /**
   * The parameters follow the field order above, which is neither alphabetical nor layout order.
   * The subclass passes its casts in exactly this order. Several neighbours share a type:
   * pitchImageA, pitchImageB, langIcon and menuButtonImage are all ImageViews. A misordered
   * argument therefore compiles and binds the wrong view.
   */
  public TestSeriesHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout attemptedInfoLayout, ProgressBar attemptedProgressBar,
      TextView attemptedTestInfoText, TextView attemptedTestPercentText,
      ImageView backButtonImage, ConstraintLayout branchDropdownLayout,
      CardView branchDropdownCard, ImageView branchDropdownImage, TextView branchLabelText,
      TextView branchSelectedText, ConstraintLayout branchTooltipLayout,
      ImageView branchTooltipImage, TextView branchTooltipText, CardView fullTestPitchCard,
      Guideline guideline, ImageView pitchImageA, ImageView pitchImageB, ImageView langIcon,
      ImageView menuButtonImage, TextView multipleLangInfoText, ConstraintLayout rootLayout,
      TextView testSeriesExamNameText, TextView testSeriesFreeTestCountText,
      MaterialCardView testSeriesLogoCard, ImageView testSeriesLogoImage,
      TextView testSeriesTestCountText, TextView textView47, CardView unreadAnnouncementCard,
      View topBorderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.attemptedInfoLayout = attemptedInfoLayout;
    this.attemptedProgressBar = attemptedProgressBar;
    this.attemptedTestInfoText = attemptedTestInfoText;
    this.attemptedTestPercentText = attemptedTestPercentText;
    this.backButtonImage = backButtonImage;
    this.branchDropdownLayout = branchDropdownLayout;
    this.branchDropdownCard = branchDropdownCard;
    this.branchDropdownImage = branchDropdownImage;
    this.branchLabelText = branchLabelText;
    this.branchSelectedText = branchSelectedText;
    this.branchTooltipLayout = branchTooltipLayout;
    this.branchTooltipImage = branchTooltipImage;
    this.branchTooltipText = branchTooltipText;
    this.fullTestPitchCard = fullTestPitchCard;
    this.guideline = guideline;
    this.pitchImageA = pitchImageA;
    this.pitchImageB = pitchImageB;
    this.langIcon = langIcon;
    this.menuButtonImage = menuButtonImage;
    this.multipleLangInfoText = multipleLangInfoText;
    this.rootLayout = rootLayout;
    this.testSeriesExamNameText = testSeriesExamNameText;
    this.testSeriesFreeTestCountText = testSeriesFreeTestCountText;
    this.testSeriesLogoCard = testSeriesLogoCard;
    this.testSeriesLogoImage = testSeriesLogoImage;
    this.testSeriesTestCountText = testSeriesTestCountText;
    this.textView47 = textView47;
    this.unreadAnnouncementCard = unreadAnnouncementCard;
    this.topBorderView = topBorderView;
  }
}
