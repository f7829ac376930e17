/*
 * Offers typed access to a question label row: the label frame, its index text, the question text,
 * and two status images, all passed in by a subclass and kept in final fields.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noOptionMarkedExclamation;

  @NonNull
  public final FrameLayout questionLabel;

  @NonNull
  public final TextView questionLabelIndex;

  @NonNull
  public final ImageView questionLabelReviewMark;

  @NonNull
  public final TextView questionText;

  /**
   * Both ImageViews and both TextViews share types, so type checks cannot catch a swap; the order
   * must stay noOptionMarkedExclamation, questionLabel, questionLabelIndex,
   * questionLabelReviewMark, questionText.
   */
  public QuestionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noOptionMarkedExclamation, FrameLayout questionLabel,
      TextView questionLabelIndex, ImageView questionLabelReviewMark, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOptionMarkedExclamation = noOptionMarkedExclamation;
    this.questionLabel = questionLabel;
    this.questionLabelIndex = questionLabelIndex;
    this.questionLabelReviewMark = questionLabelReviewMark;
    this.questionText = questionText;
  }
}
