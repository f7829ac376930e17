/*
 * Holds final handles to a social login section: a divider, a Google option with its icon, another
 * login option with its logo, a sign-up text, and the containers around them, all set once by the
 * subclass constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SocialLandingBinding extends ViewDataBinding {

    public final LinearLayout dividerLayout;

    public final ConstraintLayout loginContainer;

    public final LinearLayout gplusLayout;

    public final ImageView googleIcon;

    public final TextView signUpText;

    public final ConstraintLayout tcLoginContainer;

    public final ImageView tcLogoImage;

    /**
     * The positional order differs from the field order; for example, googleIcon comes second and
     * gplusLayout fifth, and the subclass must match it.
     */
    public SocialLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dividerLayout, ImageView googleIcon, ConstraintLayout loginContainer
        , TextView signUpText, LinearLayout gplusLayout, ConstraintLayout tcLoginContainer
        , ImageView tcLogoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.loginContainer = loginContainer;
        this.gplusLayout = gplusLayout;
        this.googleIcon = googleIcon;
        this.signUpText = signUpText;
        this.tcLoginContainer = tcLoginContainer;
        this.tcLogoImage = tcLogoImage;
    }

}
