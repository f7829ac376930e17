/*
 * Abstract binding that exposes four views of one layout as final fields: a root LinearLayout, an
 * icon, a title and a Lottie animation view. A subclass constructor fills them once, after
 * ViewDataBinding is set up.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLottieBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
     * fields.
     */
    public BaseLottieBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull LottieAnimationView lottieView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.lottieView = lottieView;
    }
}
