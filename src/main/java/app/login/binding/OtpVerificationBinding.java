/*
 * Holds final handles to the OTP verification screen: a pin input, header, hint, error and status
 * texts, request links, icons, a barrier and divider views, plus three nested bindings for
 * included layouts. The subclass constructor supplies all of them by position, and the fields
 * never change afterwards.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.PinEditText;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier, which positions views against the furthest edge of a referenced
     * group.
     */
    public final Barrier otpBarrier;

    /**
     * The nested bindings are ViewDataBinding objects rather than views, so the subclass
     * invalidates, checks and executes them along with this one.
     */
    public final OtpSentToAllMessageBinding otpSentInclude;

    public final CloseDialogBinding otpNotDetectedInclude;

    public final OtpNotDetectedBinding signupUserInfoInclude;

    public final View otpDividerView;

    public final ImageView otpDetectedIcon;

    public final TextView otpErrorText;

    public final TextView otpHeaderText;

    public final TextView otpHintText;

    public final TextView otpStatusText;

    public final PinEditText pinInput;

    public final TextView requestOtpText;

    public final TextView requestCallOtpText;

    public final View spacerView;

    public final ImageView waitingOtpIcon;

    /**
     * The argument order differs from the field order, starting with spacerView and the first
     * include; the subclass's casts must follow this parameter list exactly.
     */
    public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacerView,
        OtpSentToAllMessageBinding otpSentInclude, Barrier otpBarrier, View otpDividerView,
        ImageView otpDetectedIcon, TextView otpHeaderText, PinEditText pinInput,
        TextView otpHintText, TextView otpErrorText, CloseDialogBinding otpNotDetectedInclude,
        OtpNotDetectedBinding signupUserInfoInclude, TextView requestOtpText,
        TextView requestCallOtpText, TextView otpStatusText, ImageView waitingOtpIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerView = spacerView;
        this.otpSentInclude = otpSentInclude;
        this.otpBarrier = otpBarrier;
        this.otpDividerView = otpDividerView;
        this.otpDetectedIcon = otpDetectedIcon;
        this.otpHeaderText = otpHeaderText;
        this.pinInput = pinInput;
        this.otpHintText = otpHintText;
        this.otpErrorText = otpErrorText;
        this.otpNotDetectedInclude = otpNotDetectedInclude;
        this.signupUserInfoInclude = signupUserInfoInclude;
        this.requestOtpText = requestOtpText;
        this.requestCallOtpText = requestCallOtpText;
        this.otpStatusText = otpStatusText;
        this.waitingOtpIcon = waitingOtpIcon;
    }

}
