/*
 * Holds twenty view references for one card layout, eight of them TextViews and two of them Lottie
 * animation views, as public final fields set once through the constructor. A concrete subclass
 * maps the inflated views into an array and passes them in, while the base ViewDataBinding
 * receives the binding component, the root view and the observed-field count.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractLottieCardItemBinding extends ViewDataBinding {
    public final TextView headerTv;
    public final TextView subtitleTv;
    public final ConstraintLayout contentLayout;
    /**
     * Both Lottie views, this one and startAnim, are held only as references; nothing in this
     * class starts or stops their animations.
     */
    public final LottieAnimationView loadingAnim;
    public final TextView countTv;
    public final TextView typeTv;
    public final View dividerView;
    public final ImageView logoIv;
    public final TextView nameTv;
    public final MaterialCardView logoCard;
    public final ConstraintLayout activityLayout;
    public final MaterialCardView practiceCard;
    public final ImageView startIv;
    public final TextView ctaTv;
    public final TextView descriptionTv;
    public final TextView timerTv;
    public final ConstraintLayout timerLayout;
    public final LottieAnimationView startAnim;
    public final View dividerTwoView;
    public final View dividerThreeView;

    /**
     * Parameters are positional and many share a type (eight TextViews, three ConstraintLayouts,
     * three plain Views), so a caller that swaps two of the same type still compiles but binds
     * each field to the wrong view; keep every call in this exact order.
     */
    public AbstractLottieCardItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                         final TextView headerTv, final TextView subtitleTv, final ConstraintLayout contentLayout,
                                         final LottieAnimationView loadingAnim, final TextView countTv, final TextView typeTv,
                                         final View dividerView, final ImageView logoIv, final TextView nameTv,
                                         final MaterialCardView logoCard, final ConstraintLayout activityLayout,
                                         final MaterialCardView practiceCard, final ImageView startIv, final TextView ctaTv,
                                         final TextView descriptionTv, final TextView timerTv, final ConstraintLayout timerLayout,
                                         final LottieAnimationView startAnim, final View dividerTwoView, final View dividerThreeView) {
        // The superclass call must come first; localFieldCount sets how many observable objects
        // the binding can track, and the fields below are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.headerTv = headerTv;
        this.subtitleTv = subtitleTv;
        this.contentLayout = contentLayout;
        this.loadingAnim = loadingAnim;
        this.countTv = countTv;
        this.typeTv = typeTv;
        this.dividerView = dividerView;
        this.logoIv = logoIv;
        this.nameTv = nameTv;
        this.logoCard = logoCard;
        this.activityLayout = activityLayout;
        this.practiceCard = practiceCard;
        this.startIv = startIv;
        this.ctaTv = ctaTv;
        this.descriptionTv = descriptionTv;
        this.timerTv = timerTv;
        this.timerLayout = timerLayout;
        this.startAnim = startAnim;
        this.dividerTwoView = dividerTwoView;
        this.dividerThreeView = dividerThreeView;
    }
}
