package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.login.binding.UserInfoBinding;

/**
 * Holds the password sign-in page's views: the user's details, the password field, its error text, the sign-in button and the forgot-password link.
 */
public abstract class LoginPasswordBinding extends ViewDataBinding {
    public final TextView errorText;
    public final TextView forgotPasswordTv;
    public final UserInfoBinding includeUserInfo;
    public final Button loginBtn;
    public final EditText passwordEt;

    public LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, TextView forgotPasswordTv, UserInfoBinding includeUserInfo, Button loginBtn, EditText passwordEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.forgotPasswordTv = forgotPasswordTv;
        this.includeUserInfo = includeUserInfo;
        this.loginBtn = loginBtn;
        this.passwordEt = passwordEt;
    }
}
