/*
 * Holds final references to the views of a section analysis panel: seven progress bars, title,
 * rank, percentile, tooltip and detail texts, the layouts and guidelines that arrange them, a
 * cutoff view, and an included divider layout exposed as its own binding. The constructor takes
 * all of them in one call and stores each once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class SectionAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar accuracyProgressPb;

  @NonNull
  public final TextView achievedSectionDetail;

  @NonNull
  public final ProgressBar attemptedProgressPb;

  @NonNull
  public final View cutoffView;

  /**
   * Unlike the other fields, divider is a nested binding rather than a view;
   * SectionAnalysisBindingImpl registers it with setContainedBinding and forwards invalidation,
   * pending checks and execution to it.
   */
  @NonNull
  public final PlaceholderViewBinding divider;

  @NonNull
  public final ProgressBar negativeProgressPb;

  @NonNull
  public final ProgressBar percentileProgressPb;

  @NonNull
  public final TextView percentileTv;

  @NonNull
  public final ConstraintLayout progressCl;

  @NonNull
  public final Guideline progressGd;

  @NonNull
  public final LinearLayout rankPercentileLl;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final ProgressBar scoreProgressPb;

  @NonNull
  public final Guideline secondGd;

  @NonNull
  public final TextView sectionTitleTv;

  @NonNull
  public final LinearLayout syllabusInfoTooltipLl;

  @NonNull
  public final TextView syllabusInfoTooltipTv;

  @NonNull
  public final ProgressBar timeProgressPb;

  @NonNull
  public final ConstraintLayout tipsCl;

  @NonNull
  public final TextView totalSectionDetail;

  @NonNull
  public final ProgressBar tscoreProgressPb;

  @NonNull
  public final TextView tvPercentileText;

  @NonNull
  public final TextView tvRankText;

  /**
   * Twenty-three values follow the three base arguments, in alphabetical order of field name; with
   * seven ProgressBars and eight TextViews among them, a swapped argument compiles and binds the
   * wrong view without any error.
   */
  public SectionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar accuracyProgressPb, TextView achievedSectionDetail,
      ProgressBar attemptedProgressPb, View cutoffView, PlaceholderViewBinding divider,
      ProgressBar negativeProgressPb, ProgressBar percentileProgressPb, TextView percentileTv,
      ConstraintLayout progressCl, Guideline progressGd, LinearLayout rankPercentileLl,
      TextView rankTv, ProgressBar scoreProgressPb, Guideline secondGd, TextView sectionTitleTv,
      LinearLayout syllabusInfoTooltipLl, TextView syllabusInfoTooltipTv, ProgressBar timeProgressPb,
      ConstraintLayout tipsCl, TextView totalSectionDetail, ProgressBar tscoreProgressPb,
      TextView tvPercentileText, TextView tvRankText) {
    // SectionAnalysisBindingImpl passes 1 as the local field count, which the base class uses to
    // size its per-field observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyProgressPb = accuracyProgressPb;
    this.achievedSectionDetail = achievedSectionDetail;
    this.attemptedProgressPb = attemptedProgressPb;
    this.cutoffView = cutoffView;
    this.divider = divider;
    this.negativeProgressPb = negativeProgressPb;
    this.percentileProgressPb = percentileProgressPb;
    this.percentileTv = percentileTv;
    this.progressCl = progressCl;
    this.progressGd = progressGd;
    this.rankPercentileLl = rankPercentileLl;
    this.rankTv = rankTv;
    this.scoreProgressPb = scoreProgressPb;
    this.secondGd = secondGd;
    this.sectionTitleTv = sectionTitleTv;
    this.syllabusInfoTooltipLl = syllabusInfoTooltipLl;
    this.syllabusInfoTooltipTv = syllabusInfoTooltipTv;
    this.timeProgressPb = timeProgressPb;
    this.tipsCl = tipsCl;
    this.totalSectionDetail = totalSectionDetail;
    this.tscoreProgressPb = tscoreProgressPb;
    this.tvPercentileText = tvPercentileText;
    this.tvRankText = tvRankText;
  }
}
