/*
 * Exposes the views of a rating and feedback layout as final fields. They include five star
 * animation views, ratingStar1 to ratingStar5, inside starLayout, and a thumbsup animation. There
 * are also two linear layouts for feedback lists, a container, and heading, reason and submit text
 * views. A concrete subclass finds each view and passes it to the constructor, which stores every
 * reference once; the class binds no data itself.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RatingFeedbackBinding extends ViewDataBinding {
    /**
     * Takes its fourteen views in alphabetical order of field name, so ratingStar1 to ratingStar5
     * arrive as five consecutive LottieAnimationView parameters. Swapping two of them compiles and
     * silently mixes up the stars.
     */
    public RatingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFeedbackContainer, LinearLayout llFeedbackChecklistContainer,
        LinearLayout llFeedbackList, LottieAnimationView ratingStar1,
        LottieAnimationView ratingStar2, LottieAnimationView ratingStar3,
        LottieAnimationView ratingStar4, LottieAnimationView ratingStar5,
        LinearLayout starLayout, LottieAnimationView thumbsup, TextView tvFeedbackHeading,
        TextView tvRateUs5Star, TextView tvReasonHeading, TextView tvSubmitFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFeedbackContainer = clFeedbackContainer;
        this.llFeedbackChecklistContainer = llFeedbackChecklistContainer;
        this.llFeedbackList = llFeedbackList;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.starLayout = starLayout;
        this.thumbsup = thumbsup;
        this.tvFeedbackHeading = tvFeedbackHeading;
        this.tvRateUs5Star = tvRateUs5Star;
        this.tvReasonHeading = tvReasonHeading;
        this.tvSubmitFeedback = tvSubmitFeedback;
    }

    public final ConstraintLayout clFeedbackContainer;

    public final LinearLayout llFeedbackChecklistContainer;

    public final LinearLayout llFeedbackList;

    /**
     * The five stars are numbered 1 to 5 and share one type, so only the field name tells them
     * apart.
     */
    public final LottieAnimationView ratingStar1;

    public final LottieAnimationView ratingStar2;

    public final LottieAnimationView ratingStar3;

    public final LottieAnimationView ratingStar4;

    public final LottieAnimationView ratingStar5;

    public final LinearLayout starLayout;

    public final LottieAnimationView thumbsup;

    public final TextView tvFeedbackHeading;

    public final TextView tvRateUs5Star;

    public final TextView tvReasonHeading;

    public final TextView tvSubmitFeedback;
}
