/*
 * Holds fourteen views as final fields: seven TextViews, five ImageViews and two
 * ConstraintLayouts. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view reference, so callers read the views directly instead of
 * looking them up by id.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestAnalysisScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvScoreSep;

  @NonNull
  public final ImageView leftIconIv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView chevronIv;

  @NonNull
  public final ImageView trophyIv;

  @NonNull
  public final TextView tvTitleRatio;

  @NonNull
  public final TextView tvTitleTeam;

  /**
   * Parameters and fields share names and order. tvTitle and titleTv, like tvSubtitle and
   * tvSubtitle1, are distinct views, and because both members of each pair are TextViews, a swap
   * at a call site still compiles.
   */
  public TestAnalysisScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvSubtitle, TextView tvScoreSep, ImageView leftIconIv,
      ImageView rightIconIv, TextView tvTitle, ImageView iconIv, TextView tvSubtitle1,
      TextView titleTv, ConstraintLayout titleLayout, ImageView chevronIv, ImageView trophyIv,
      TextView tvTitleRatio, TextView tvTitleTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvScoreSep = tvScoreSep;
    this.leftIconIv = leftIconIv;
    this.rightIconIv = rightIconIv;
    this.tvTitle = tvTitle;
    this.iconIv = iconIv;
    this.tvSubtitle1 = tvSubtitle1;
    this.titleTv = titleTv;
    this.titleLayout = titleLayout;
    this.chevronIv = chevronIv;
    this.trophyIv = trophyIv;
    this.tvTitleRatio = tvTitleRatio;
    this.tvTitleTeam = tvTitleTeam;
  }
}
