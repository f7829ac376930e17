/*
 * Exposes sixteen views of a quiz card layout as public final fields, each with the widget type a
 * subclass casts it to. It declares no binding variables and no abstract setters, so a subclass
 * only supplies the found views and the binding lifecycle. The constructor hands the binding
 * component, root and local field count to ViewDataBinding before storing the views.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractQuizCardBinding extends ViewDataBinding {
  public final ConstraintLayout autoStartTimerCl;
  public final TextView entityCountTv;
  public final TextView entityTypeTv;
  public final ImageView lockedIv;
  public final ImageView numberOvalIv;
  public final MaterialCardView practiceLogoCv;
  public final TextView quizCountTimeTv;
  public final TextView quizCta;
  public final MaterialCardView quizItemCv;
  public final ConstraintLayout quizLogoCl;
  public final ImageView quizLogoIv;
  public final TextView quizNameTv;
  public final ProgressBar quizStartPb;
  public final ConstraintLayout startActivityCl;
  public final ImageView startEntityIv;
  public final View timelineIv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must cast each found view to the type in the matching position, or the cast fails with
   * ClassCastException before this constructor runs.
   */
  public AbstractQuizCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autoStartTimerCl, TextView entityCountTv, TextView entityTypeTv,
      ImageView lockedIv, ImageView numberOvalIv, MaterialCardView practiceLogoCv,
      TextView quizCountTimeTv, TextView quizCta, MaterialCardView quizItemCv,
      ConstraintLayout quizLogoCl, ImageView quizLogoIv, TextView quizNameTv,
      ProgressBar quizStartPb, ConstraintLayout startActivityCl, ImageView startEntityIv,
      View timelineIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoStartTimerCl = autoStartTimerCl;
    this.entityCountTv = entityCountTv;
    this.entityTypeTv = entityTypeTv;
    this.lockedIv = lockedIv;
    this.numberOvalIv = numberOvalIv;
    this.practiceLogoCv = practiceLogoCv;
    this.quizCountTimeTv = quizCountTimeTv;
    this.quizCta = quizCta;
    this.quizItemCv = quizItemCv;
    this.quizLogoCl = quizLogoCl;
    this.quizLogoIv = quizLogoIv;
    this.quizNameTv = quizNameTv;
    this.quizStartPb = quizStartPb;
    this.startActivityCl = startActivityCl;
    this.startEntityIv = startEntityIv;
    this.timelineIv = timelineIv;
  }
}
