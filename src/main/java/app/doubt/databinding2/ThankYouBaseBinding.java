/*
 * Holds the views of a thank-you screen: a constraint root, an animation view and two text views,
 * stored as public final fields.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ThankYouBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView lottieAnimation;
    public final TextView thankYouText;
    public final TextView solveMoreDoubtText;

    /**
     * The text views arrive as solveMoreDoubtText then thankYouText, the reverse of their field
     * order, so the subclass must pass them in that order.
     */
    public ThankYouBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                               final ConstraintLayout rootLayout, final LottieAnimationView lottieAnimation,
                               final TextView solveMoreDoubtText, final TextView thankYouText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lottieAnimation = lottieAnimation;
        this.solveMoreDoubtText = solveMoreDoubtText;
        this.thankYouText = thankYouText;
    }

}
