/*
 * Abstract holder for a ConstraintLayout root, a LinearLayout, a Lottie animation view and a
 * message TextView, supplied by a concrete binding from its mapped views.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * The parameter order (root, animation view, message, linear layout) differs from the field
     * order. The four types are distinct, so a swap fails to compile instead of binding the wrong
     * view.
     */
    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.TextView messageText
        , android.widget.LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.messageText = messageText;
    }

}
