/*
 * Keeps final references to the survey screen's loading view, button layout, submit text and
 * survey list, and to two included-layout bindings. The constructor sets all of them once after
 * ViewDataBinding setup.
 */
package scholarship.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SurveyLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final View includeLoading;

  @NonNull
  public final ConstraintLayout scButtonLayout;

  /**
   * These two fields hold bindings of included layouts rather than views; SurveyFragmentBinding
   * registers both as contained, so they are invalidated and executed with this binding.
   */
  @NonNull
  public final ScholarshipSuccessBinding successAnimationBinding;

  @NonNull
  public final ScholarshipSuccessDividerBinding successSubtitleBinding;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RecyclerView surveyRecycler;

  public SurveyLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeLoading, ConstraintLayout scButtonLayout,
      ScholarshipSuccessBinding successAnimationBinding,
      ScholarshipSuccessDividerBinding successSubtitleBinding, TextView submitText,
      RecyclerView surveyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.scButtonLayout = scButtonLayout;
    this.successAnimationBinding = successAnimationBinding;
    this.successSubtitleBinding = successSubtitleBinding;
    this.submitText = submitText;
    this.surveyRecycler = surveyRecycler;
  }
}
