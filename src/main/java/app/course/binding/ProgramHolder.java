/*
 * Abstract base that holds the seventeen views of the coding-item layout as final public fields. A
 * subclass maps the inflated layout and passes each view to the constructor, which assigns them
 * one for one after passing the binding component, root and local field count to ViewDataBinding.
 * The fields are set once and never reassigned.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgramHolder extends ViewDataBinding {
  /**
   * Holds the first view argument, which need not be the layout root passed as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView codingCtaTv;

  @NonNull
  public final TextView codingDescriptionTv;

  @NonNull
  public final MaterialCardView codingItemCv;

  @NonNull
  public final ConstraintLayout codingLogoCl;

  @NonNull
  public final ImageView codingLogoIv;

  @NonNull
  public final ConstraintLayout codingMod;

  @NonNull
  public final TextView codingNameTv;

  @NonNull
  public final TextView entityCountTv;

  @NonNull
  public final TextView entityTypeTv;

  @NonNull
  public final ImageView lockedIv;

  @NonNull
  public final ImageView numberOvalIv;

  @NonNull
  public final MaterialCardView practiceLogoCv;

  @NonNull
  public final ProgressBar quizStartPb;

  @NonNull
  public final ConstraintLayout startActivityCl;

  @NonNull
  public final ImageView startEntityIv;

  /**
   * Typed as a plain View, so callers that need a subtype must cast it.
   */
  @NonNull
  public final View timelineIv;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or ConstraintLayout
   * arguments in a subclass compiles but binds the wrong views.
   */
  public ProgramHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView codingCtaTv, TextView codingDescriptionTv,
      MaterialCardView codingItemCv, ConstraintLayout codingLogoCl, ImageView codingLogoIv,
      ConstraintLayout codingMod, TextView codingNameTv, TextView entityCountTv,
      TextView entityTypeTv, ImageView lockedIv, ImageView numberOvalIv,
      MaterialCardView practiceLogoCv, ProgressBar quizStartPb, ConstraintLayout startActivityCl,
      ImageView startEntityIv, View timelineIv) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks;
    // CodingItemBinding2 passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.codingCtaTv = codingCtaTv;
    this.codingDescriptionTv = codingDescriptionTv;
    this.codingItemCv = codingItemCv;
    this.codingLogoCl = codingLogoCl;
    this.codingLogoIv = codingLogoIv;
    this.codingMod = codingMod;
    this.codingNameTv = codingNameTv;
    this.entityCountTv = entityCountTv;
    this.entityTypeTv = entityTypeTv;
    this.lockedIv = lockedIv;
    this.numberOvalIv = numberOvalIv;
    this.practiceLogoCv = practiceLogoCv;
    this.quizStartPb = quizStartPb;
    this.startActivityCl = startActivityCl;
    this.startEntityIv = startEntityIv;
    this.timelineIv = timelineIv;
  }
}
