/*
 * Holds five views of a card that pairs an icon with a LottieAnimationView. The constructor passes
 * the component, root and local field count to ViewDataBinding, then stores iconImage, titleText,
 * contentLayout, animationView and subtitleText. Subclasses must supply them in that parameter
 * order. titleText and subtitleText share a type, so swapping them would still compile.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBaseBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public LottieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView titleText
            , ConstraintLayout contentLayout
            , LottieAnimationView animationView
            , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
    }
}
