/*
 * Holds final handles to three text views, a welcome line, a user info line and an edit text, set
 * once by the constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final TextView editText;

    public final TextView userInfoText;

    public final TextView welcomeText;

    /**
     * The arguments arrive as edit, user info, welcome.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editText, TextView userInfoText, TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.userInfoText = userInfoText;
        this.welcomeText = welcomeText;
    }

}
