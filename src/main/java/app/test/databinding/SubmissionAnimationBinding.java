/*
 * Holds the views of a submission screen as final fields: a LottieAnimationView plus title and
 * subtitle TextViews.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SubmissionAnimationBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The parameter order is subtitle, animation, title, unlike the field list, so callers must pass
   * the views in that order.
   */
  public SubmissionAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText,
      LottieAnimationView animationView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
  }
}
