/*
 * Holds ten views of one layout as public final fields: a Lottie animation view, a background
 * view, a ConstraintLayout, a divider, five text views and a button. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores the rest unchanged.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieEmptyBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final View backgroundView;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView footerText;

    public final Button actionButton;

    public final TextView hintText;

    /**
     * Arguments follow the field order, so a subclass must pass the ten views in exactly this
     * sequence. Because five parameters share the TextView type, swapping two of them would
     * compile and bind the wrong view.
     */
    public LottieEmptyBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, View backgroundView, ConstraintLayout rootLayout, View divider, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, Button actionButton, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

}
