/*
 * Exposes the views of a card layout that pairs a LottieAnimationView with a thumbnail ImageView
 * and four TextViews: title, subtitle, caption and footer. The CardView and its ConstraintLayout
 * content are kept as fields too, so callers can style or measure the container directly. The
 * class is abstract; a subclass passes every view in, and the constructor forwards the first three
 * arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedCardBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Views are stored without null checks, so a null argument shows up only when that field is
     * first used.
     */
    public AnimatedCardBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, TextView titleText, TextView subtitleText,
            TextView captionText, ImageView thumbnailImage, CardView cardView, ConstraintLayout contentLayout,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
