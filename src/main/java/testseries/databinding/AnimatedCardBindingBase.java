/*
 * Holds references to seven views of an animated card for a data-binding class. A subclass finds
 * the views and passes them in. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AnimatedCardBindingBase extends ViewDataBinding {
    
    public final MaterialButton actionButton;

    public final LottieAnimationView animationView;

    public final ConstraintLayout contentLayout;

    public final TextView footerTv;

    public final MaterialCardView primaryCard;

    public final TextView primaryTv;

    public final TextView secondaryTv;

    /**
     * Arguments are positional, and the parameter order differs from the field order. The three
     * TextView parameters share a type, so passing two of them in swapped places compiles but
     * wires the wrong views.
     */
    public AnimatedCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView primaryCard, MaterialButton actionButton, TextView footerTv, TextView primaryTv, LottieAnimationView animationView, ConstraintLayout contentLayout, TextView secondaryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.footerTv = footerTv;
        this.primaryCard = primaryCard;
        this.primaryTv = primaryTv;
        this.secondaryTv = secondaryTv;
    }
}
