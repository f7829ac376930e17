/*
 * Declares the views of the deeplink payment dialog, plus the static factories that inflate its
 * layout. The views carry names for loading, error and content states, and the content area embeds
 * a nested item-card binding. inflate(inflater) forwards to the two-argument form with
 * DataBindingUtil's default component. That form inflates R.layout.deeplink_payment_dialog with no
 * parent and casts the result to this type. DeeplinkPaymentDialogBinding is the concrete class
 * that fills these fields from its mapped view array.
 */
package app.payment.databinding;

import app.test.databinding.ShimmerLoadingBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dornerio.tbapp.payment.R;

public abstract class BaseDeeplinkPaymentDialogBinding extends ViewDataBinding {

    public final MaterialTextView backButton;
    public final TextView detailsText;
    public final TextView errorDetailsText;
    public final TextView errorHeadingText;
    public final ConstraintLayout contentLayout;
    public final TextView headingText;
    public final ImageView intermediateImage;
    public final ConstraintLayout loadingStateLayout;
    public final LottieAnimationView failedAnimation;
    public final LottieAnimationView loadingAnimation;
    public final MaterialButton retryButton;
    /**
     * This binding owns the nested binding. The subclass registers it as contained, so its
     * refreshes are driven by this dialog's binding.
     */
    public final databinding.TbPassBottomsheetItemCardNewBinding itemCardBinding;

    public BaseDeeplinkPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView backButton, TextView detailsText, TextView errorDetailsText, TextView errorHeadingText, ConstraintLayout contentLayout, TextView headingText, ImageView intermediateImage, ConstraintLayout loadingStateLayout, LottieAnimationView failedAnimation, LottieAnimationView loadingAnimation, MaterialButton retryButton, databinding.TbPassBottomsheetItemCardNewBinding itemCardBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.detailsText = detailsText;
        this.errorDetailsText = errorDetailsText;
        this.errorHeadingText = errorHeadingText;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.intermediateImage = intermediateImage;
        this.loadingStateLayout = loadingStateLayout;
        this.failedAnimation = failedAnimation;
        this.loadingAnimation = loadingAnimation;
        this.retryButton = retryButton;
        this.itemCardBinding = itemCardBinding;
    }

    public static BaseDeeplinkPaymentDialogBinding inflate(LayoutInflater inflater) {
        // Any binding adapters installed through DataBindingUtil's default component also apply to
        // this dialog.
        return BaseDeeplinkPaymentDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDeeplinkPaymentDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the root comes back with no parent
        // and the caller must attach it. If the layout's binding is not a subclass of this type,
        // the cast throws ClassCastException.
        return (BaseDeeplinkPaymentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deeplink_payment_dialog, null, false, component);
    }
}
