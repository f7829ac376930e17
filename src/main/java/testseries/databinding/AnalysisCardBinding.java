/*
 * Exposes the eleven views of a score-analysis card as public fields: image and title, scored and
 * total values, a percent-change row with its icon, and a tooltip with its arrow. The concrete
 * subclass fills them from a mapped view array; this class only stores them.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnalysisCardBinding extends ViewDataBinding {
  /**
   * A card inside the root card's view tree; the root itself is held by the subclass, not here.
   */
  public final CardView improvementCard;

  public final ImageView analysisCardInfoIv;

  public final ImageView analysisCardIv;

  public final ConstraintLayout percentChangeCl;

  public final ImageView percentChangeIv;

  public final TextView percentChangeTv;

  public final TextView scoredTv;

  public final TextView totalTv;

  public final TextView analysisCardTv;

  public final ImageView tooltipArrow;

  public final TextView tooltipTv;

  /**
   * Stores each view exactly as passed, so the argument order here must match the cast order in
   * the subclass constructor.
   */
  public AnalysisCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView improvementCard, ImageView analysisCardInfoIv, ImageView analysisCardIv,
      ConstraintLayout percentChangeCl, ImageView percentChangeIv, TextView percentChangeTv,
      TextView scoredTv, TextView totalTv, TextView analysisCardTv, ImageView tooltipArrow,
      TextView tooltipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.improvementCard = improvementCard;
    this.analysisCardInfoIv = analysisCardInfoIv;
    this.analysisCardIv = analysisCardIv;
    this.percentChangeCl = percentChangeCl;
    this.percentChangeIv = percentChangeIv;
    this.percentChangeTv = percentChangeTv;
    this.scoredTv = scoredTv;
    this.totalTv = totalTv;
    this.analysisCardTv = analysisCardTv;
    this.tooltipArrow = tooltipArrow;
    this.tooltipTv = tooltipTv;
  }
}
