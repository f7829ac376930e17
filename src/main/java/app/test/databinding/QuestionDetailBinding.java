/*
 * Holds the question body, an ObservableWebView, and a hint TextView as final fields set by the
 * constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class QuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mamcqHintTv;

  @NonNull
  public final ObservableWebView questionDetailTv;

  /**
   * The hint view comes before the web view in the parameter list, so subclasses must pass them in
   * that order.
   */
  public QuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mamcqHintTv, ObservableWebView questionDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mamcqHintTv = mamcqHintTv;
    this.questionDetailTv = questionDetailTv;
  }
}
