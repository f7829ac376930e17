/*
 * Abstract binding that holds every view of the feedback bottom sheet in final fields, each set
 * once by the constructor in the same order as its parameters. Each of the three sections (rating,
 * form and thank-you) has its own LinearLayout root field, next to fields for the views inside it,
 * so a section's root and its individual views can both be reached directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of common_feedback_bottomsheet: the five rating stars, the feedback form (title, options,
 * comment, submit, loading and retry) and the thank-you section shown after submitting.
 */
public abstract class CommonFeedbackBottomsheetBinding extends ViewDataBinding {
    public final LinearLayout ratingLayout;
    /**
     * The five stars are separate fields rather than a list, so code that reads or paints a rating
     * must address each star by name.
     */
    public final AppCompatImageView ratingStar1;
    public final AppCompatImageView ratingStar2;
    public final AppCompatImageView ratingStar3;
    public final AppCompatImageView ratingStar4;
    public final AppCompatImageView ratingStar5;
    public final LinearLayout formLayout;
    public final TextView formTitleText;
    /**
     * The loading indicator and the retry button are kept next to the form fields.
     */
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final LinearLayout optionsLayout;
    public final LinearLayout nonEntityLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View nonEntityView;
    /**
     * The free-text input whose content goes with the submitted feedback.
     */
    public final EditText commentEditText;
    public final Button submitButton;
    public final LinearLayout thankYouLayout;
    /**
     * The Lottie animation shown in the thank-you section.
     */
    public final LottieAnimationView successAnimation;
    public final TextView thankYouText;

    public CommonFeedbackBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ratingLayout, AppCompatImageView ratingStar1, AppCompatImageView ratingStar2,
            AppCompatImageView ratingStar3, AppCompatImageView ratingStar4, AppCompatImageView ratingStar5,
            LinearLayout formLayout, TextView formTitleText, ProgressBar progressBar, Button retryButton,
            LinearLayout optionsLayout, LinearLayout nonEntityLayout, View nonEntityView,
            EditText commentEditText, Button submitButton, LinearLayout thankYouLayout,
            LottieAnimationView successAnimation, TextView thankYouText) {
        // Passes the component, root and field count to ViewDataBinding, then stores the eighteen
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingLayout = ratingLayout;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.formLayout = formLayout;
        this.formTitleText = formTitleText;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.optionsLayout = optionsLayout;
        this.nonEntityLayout = nonEntityLayout;
        this.nonEntityView = nonEntityView;
        this.commentEditText = commentEditText;
        this.submitButton = submitButton;
        this.thankYouLayout = thankYouLayout;
        this.successAnimation = successAnimation;
        this.thankYouText = thankYouText;
    }
}
