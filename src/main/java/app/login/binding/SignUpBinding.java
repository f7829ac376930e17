/*
 * Holds final handles to the sign-up screen: country code and mobile number inputs, an error icon
 * and message, a sign-up button, divider layouts, a login link, privacy texts including a Compose
 * view, and the nested binding of an included social login section. The subclass constructor
 * supplies all of them by position.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpBinding extends ViewDataBinding {

    public final EditText countryCodeInput;

    public final LinearLayout dividerLayout;

    public final LinearLayout dividerLayout2;

    public final TextView emailMobileError;

    public final ImageView errorIcon;

    public final LinearLayout signupLayout;

    public final TextView loginLinkText;

    public final EditText mobileNumberInput;

    public final TextView privacyPolicyText;

    /**
     * A ComposeView hosts Jetpack Compose content inside the view layout; this binding only holds
     * the host view.
     */
    public final ComposeView privacyComposeView;

    public final Button signupButton;

    /**
     * A nested binding, not a view; the subclass links it as a contained binding and forwards
     * invalidation and execution to it.
     */
    public final SocialLandingBinding socialLandingInclude;

    public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText countryCodeInput, LinearLayout dividerLayout, LinearLayout dividerLayout2
        , TextView emailMobileError , ImageView errorIcon
        , LinearLayout signupLayout, TextView loginLinkText, EditText mobileNumberInput
        , TextView privacyPolicyText, ComposeView privacyComposeView, Button signupButton
        , SocialLandingBinding socialLandingInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodeInput = countryCodeInput;
        this.dividerLayout = dividerLayout;
        this.dividerLayout2 = dividerLayout2;
        this.emailMobileError = emailMobileError;
        this.errorIcon = errorIcon;
        this.signupLayout = signupLayout;
        this.loginLinkText = loginLinkText;
        this.mobileNumberInput = mobileNumberInput;
        this.privacyPolicyText = privacyPolicyText;
        this.privacyComposeView = privacyComposeView;
        this.signupButton = signupButton;
        this.socialLandingInclude = socialLandingInclude;
    }

}
