/*
 * Holds final handles to the language-selection screen's views: the logo, the titles, the
 * languages RecyclerView, a login card with its texts, a continue button and an included view. The
 * subclass constructor receives them in a fixed order and stores each one in its field.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageSelectBinding extends ViewDataBinding {

    public final ImageView appLogo;

    public final TextView chooseTitleText;

    public final ConstraintLayout containerLayout;

    public final Button selectLangContinueBt;

    /**
     * Typed as a plain View, so no nested binding is attached for it.
     */
    public final View includeView;

    public final TextView languageDescriptionText;

    public final RecyclerView languagesList;

    public final TextView login;

    public final CardView loginCard;

    public final TextView loginText;

    /**
     * The loginHintText argument is stored in the field named login, and continueButton is stored
     * in selectLangContinueBt. Callers must match the positional order, not the field names.
     */
    public LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLogo, TextView chooseTitleText, CardView loginCard, View includeView,
        TextView languageDescriptionText, TextView loginHintText, TextView loginText,
        ConstraintLayout containerLayout, Button continueButton, RecyclerView languagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.chooseTitleText = chooseTitleText;
        this.loginCard = loginCard;
        this.includeView = includeView;
        this.languageDescriptionText = languageDescriptionText;
        this.login = loginHintText;
        this.loginText = loginText;
        this.containerLayout = containerLayout;
        this.selectLangContinueBt = continueButton;
        this.languagesList = languagesList;
    }
}
