package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the first sign-in page's views: the email or phone field and its error text, the next
 * button and its progress, the social sign-in include, the sign-up link, terms and privacy section.
 */
public abstract class FragmentLoginFirstBinding extends ViewDataBinding {

    public final EditText emailAddressEt;

    public final TextView emailErrorTv;

    public final ImageView logoImage;

    public final Button nextBtn;

    public final ComposeView privacySection;

    public final ProgressBar progressBar;

    public final TextView signupLinkTv;

    public final SocialLandingBinding socialLanding;

    public final TextView termsTv;

    /**
     * The subclass supplies the views by position in this order.
     */
    public FragmentLoginFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailAddressEt, TextView emailErrorTv, ImageView logoImage, Button nextBtn
        , ComposeView privacySection, ProgressBar progressBar, TextView signupLinkTv
        , SocialLandingBinding socialLanding, TextView termsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailAddressEt = emailAddressEt;
        this.emailErrorTv = emailErrorTv;
        this.logoImage = logoImage;
        this.nextBtn = nextBtn;
        this.privacySection = privacySection;
        this.progressBar = progressBar;
        this.signupLinkTv = signupLinkTv;
        this.socialLanding = socialLanding;
        this.termsTv = termsTv;
    }
}
