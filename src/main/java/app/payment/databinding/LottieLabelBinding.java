/*
 * Holds an icon image view, a Lottie animation view and a label text view as final fields. The
 * constructor sets them once, in that parameter order, before any subclass constructor body runs.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLabelBinding extends ViewDataBinding {
    public LottieLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LottieAnimationView animation, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.animation = animation;
        this.label = label;
    }

    public final ImageView icon;

    public final LottieAnimationView animation;

    public final TextView label;
}
