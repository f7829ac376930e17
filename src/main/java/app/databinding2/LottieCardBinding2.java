/*
 * Holds a Lottie animation view, two ConstraintLayout cards, and a title, icon and subtitle, all
 * fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding2 extends ViewDataBinding {
    /**
     * LottieAnimationView comes from the Lottie library, so playback is driven through that view's
     * own methods, not through this binding.
     */
    public final LottieAnimationView lottieView;
    public final ConstraintLayout leftCard;
    public final ConstraintLayout rightCard;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;

    /**
     * The two ConstraintLayout parameters share a type, so swapping leftCard and rightCard
     * compiles but binds the cards the wrong way round.
     */
    public LottieCardBinding2(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, ConstraintLayout leftCard, ConstraintLayout rightCard, TextView titleText, ImageView iconView, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
