/*
 * Base binding for the login OTP screen, holding fourteen views and nested bindings that a
 * subclass supplies positionally. The constructor copies each argument into its final field in
 * parameter order and does no lookup, so the subclass decides which view lands where. Two fields
 * share the OtpMessageBinding type, and the user info section is a nested binding of its own
 * rather than a plain view.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.login.binding.UserInfoBinding;
import com.dornerio.tbapp.customviews.PinEditText;

/**
 * Binding of the login OTP screen (fragment_login_otp): the OTP field with its underline, the
 * login button, the detection status views, the resend/call links with the timer, the
 * included user info and the two message strips.
 */
public abstract class LoginOtpBinding extends ViewDataBinding {
    public final PinEditText otpEt;
    public final View otpUnderlineView;
    public final Button loginBtn;
    public final TextView otpErrorView;
    public final ImageView loaderIv;
    public final ImageView otpDetectedView;
    public final TextView otpStatusTv;
    public final TextView resendTimerTv;
    public final TextView requestOtpTv;
    public final TextView requestCallOtpTv;
    public final View callOtpDivider;
    public final UserInfoBinding includeUserInfo;
    /**
     * Both message strips are OtpMessageBinding instances, so code must tell them apart by field,
     * not by type.
     */
    public final OtpMessageBinding otpSentLayout;
    public final OtpMessageBinding otpNotReceivedLayout;

    /**
     * Three adjacent TextView parameters (resendTimerTv, requestOtpTv, requestCallOtpTv) differ
     * only by position, so a swapped argument compiles but fills the wrong field.
     */
    public LoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PinEditText otpEt, View otpUnderlineView, Button loginBtn, TextView otpErrorView,
            ImageView loaderIv, ImageView otpDetectedView, TextView otpStatusTv,
            TextView resendTimerTv, TextView requestOtpTv, TextView requestCallOtpTv,
            View callOtpDivider, UserInfoBinding includeUserInfo, OtpMessageBinding otpSentLayout,
            OtpMessageBinding otpNotReceivedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpEt = otpEt;
        this.otpUnderlineView = otpUnderlineView;
        this.loginBtn = loginBtn;
        this.otpErrorView = otpErrorView;
        this.loaderIv = loaderIv;
        this.otpDetectedView = otpDetectedView;
        this.otpStatusTv = otpStatusTv;
        this.resendTimerTv = resendTimerTv;
        this.requestOtpTv = requestOtpTv;
        this.requestCallOtpTv = requestCallOtpTv;
        this.callOtpDivider = callOtpDivider;
        this.includeUserInfo = includeUserInfo;
        this.otpSentLayout = otpSentLayout;
        this.otpNotReceivedLayout = otpNotReceivedLayout;
    }
}
