/*
 * Holds the views of a card with a message text and a LottieAnimationView inside their own
 * ConstraintLayout, under a ConstraintLayout root. A subclass finds the views and passes them in.
 * The constructor only forwards the ViewDataBinding arguments and stores each view in a final
 * field.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView messageTv;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout lottieLayout;

  public LottieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView messageTv, LottieAnimationView lottieView,
      ConstraintLayout lottieLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageTv = messageTv;
    this.lottieView = lottieView;
    this.lottieLayout = lottieLayout;
  }
}
