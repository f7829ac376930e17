/*
 * Keeps final references to a title, a subtitle and a Lottie animation view. A subclass
 * constructor fills them once and passes them up along with the binding component and the root
 * view.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {
    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, LottieAnimationView animationView, TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.animationView = animationView;
        this.subtitleTv = subtitleTv;
    }
    public final TextView titleTv;
    public final LottieAnimationView animationView;
    public final TextView subtitleTv;

}
