/*
 * Abstract binding holder for sixteen views: three MaterialCardViews, two ConstraintLayout
 * containers, a Lottie animation view, an image, a ProgressBar and eight TextViews. The
 * constructor stores each argument in a final field and does nothing else.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView primaryCard;
    @NonNull
    public final TextView titleView;
    /**
     * A view from the Lottie animation library.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ConstraintLayout progressContainer;
    @NonNull
    public final MaterialCardView actionCard;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final TextView footerTitleView;
    @NonNull
    public final TextView footerCountView;
    @NonNull
    public final TextView footerStatusView;
    /**
     * Arguments are positional. The three MaterialCardView arguments go to primaryCard,
     * secondaryCard and actionCard. The eight TextViews go to titleView, timeView, dateView,
     * countView, percentView, footerTitleView, footerCountView and footerStatusView, in that
     * order. Because the types match, passing views in another order still compiles but assigns
     * them to the wrong fields.
     */
    public LottieCardBinding(Object obj, View view, int i2, MaterialCardView materialCardView, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, TextView textView3, TextView textView4, MaterialCardView materialCardView2, ConstraintLayout constraintLayout, MaterialCardView materialCardView3, ImageView imageView, TextView textView5, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i2);
        this.primaryCard = materialCardView;
        this.titleView = textView;
        this.animationView = lottieAnimationView;
        this.timeView = textView2;
        this.dateView = textView3;
        this.countView = textView4;
        this.secondaryCard = materialCardView2;
        this.progressContainer = constraintLayout;
        this.actionCard = materialCardView3;
        this.iconView = imageView;
        this.percentView = textView5;
        this.progressBar = progressBar;
        this.footerContainer = constraintLayout2;
        this.footerTitleView = textView6;
        this.footerCountView = textView7;
        this.footerStatusView = textView8;
    }
}
