/*
 * Binds an icon ImageView, a Lottie animation view and a title TextView. The animation view is
 * held like any other view, so starting or stopping it is done by the caller, not here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final LottieAnimationView animationView;

    public final TextView titleText;


    public LottieBinding(Object component, View view, int count, ImageView iconImage, LottieAnimationView animationView, TextView titleText) {
        super(component, view, count);
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
    }
}
