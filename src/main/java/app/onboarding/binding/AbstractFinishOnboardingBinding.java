/*
 * Gives typed access to the ten views of a finish-onboarding screen, among them a card, a close
 * icon, heading texts, an image, a divider and a Lottie animation view. A concrete subclass
 * locates the views and supplies them once through the constructor, and the fields then stay
 * fixed.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractFinishOnboardingBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView closeIv;
    public final TextView heading;
    public final TextView subHeading;
    public final ImageView finishOnboardingIv;
    public final TextView examsSelectedTv;
    public final View horizontalDivider;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout root;
    public final TextView continueTv;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the ten views in parameter order. The types in this signature are what a subclass
     * must cast its found views to.
     */
    public AbstractFinishOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, ImageView closeIv, TextView heading, TextView subHeading,
            ImageView finishOnboardingIv, TextView examsSelectedTv, View horizontalDivider,
            LottieAnimationView lottieView, ConstraintLayout root, TextView continueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeIv = closeIv;
        this.heading = heading;
        this.subHeading = subHeading;
        this.finishOnboardingIv = finishOnboardingIv;
        this.examsSelectedTv = examsSelectedTv;
        this.horizontalDivider = horizontalDivider;
        this.lottieView = lottieView;
        this.root = root;
        this.continueTv = continueTv;
    }

}
