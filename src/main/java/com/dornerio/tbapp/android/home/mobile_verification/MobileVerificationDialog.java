/*
 * Runs a two-screen phone verification dialog, one screen for entering the phone number and one
 * for the six-digit code, and switches between them by toggling which of two layouts is visible.
 * The dialog acts as the view for a MobileVerificationPresenter: the presenter calls the view
 * methods here to change screens, texts, timers and button states, and click, editor and timer
 * events are forwarded back to it. The presenter and the status template are created only in
 * onCreate, so no view method may run before the dialog has been created. An SMS receiver is
 * registered in onStart and unregistered in onStop. Subclasses learn the outcome through
 * onDialogDismissed.
 */
package com.dornerio.tbapp.android.home.mobile_verification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.common.sms.SmsListener;
import com.dornerio.tbapp.android.common.sms.SmsReceiver;
import com.dornerio.tbapp.android.home.mobile_verification.mvp.MobileVerificationPresenter;
import com.dornerio.tbapp.android.home.mobile_verification.mvp.BookmarkAdapter;
import com.dornerio.tbapp.android.home.mobile_verification.mvp.OtpDataSource;
import com.dornerio.tbapp.android.home.mobile_verification.mvp.OtpRepository;
import com.dornerio.tbapp.android.home.mobile_verification.mvp.SolutionsScreen;
import com.dornerio.tbapp.customviews.PinEditText;
import com.dornerio.tbapp.general.BooleanCallback;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;

public abstract class MobileVerificationDialog extends Dialog implements BookmarkAdapter, SmsListener {

    @BindView(R.id.title_text)
    TextView dialogTitle;
    @BindView(R.id.free_pass_cl)
    ConstraintLayout freePassCL;
    @BindView(R.id.subtitle_text)
    TextView dialogSubTitle;
    @BindView(R.id.edit_code)
    TextView editCode;
    @BindView(R.id.edit_number)
    EditText editNumber;

    @BindView(R.id.submit_text)
    TextView dialogSubmit;

    @BindView(R.id.firstPinView)
    PinEditText editOtps;

    @BindView(R.id.edit_otp_resend)
    TextView resendOtp;

    @BindView(R.id.resend_progress)
    ProgressBar resendProgress;

    @BindView(R.id.edit_otp_call)
    TextView callOtp;

    @BindView(R.id.call_progress)
    ProgressBar callProgress;

    @BindView(R.id.edit_otp_status)
    TextView statusOtp;

    @BindView(R.id.edit_credentials)
    LinearLayout editCredentialsLayout;

    @BindView(R.id.edit_otp_flow)
    LinearLayout editOtpLayout;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.edit_otp_hint_bar)
    View editOtpBar;

    @BindView(R.id.badge_title_tv)
    TextView badgeTitleTV;

    @BindView(R.id.mobiel_verification_free_pass_subtitle)
    TextView mobileVerificationFreePassSubtitle;

    /**
     * Created in onCreate and used by nearly every method, so any call that reaches a method using
     * it before onCreate fails with a NullPointerException.
     */
    MobileVerificationPresenter presenter;
    /**
     * Non-null only while a countdown exists; cancelTimer nulls it, and showOtpFlow tells the
     * presenter whether it is null.
     */
    CountDownTimer countDownTimer;
    SmsReceiver smsReceiver;
    /**
     * Lets register and unregister run only once per cycle, so repeated onStart or onStop calls do
     * nothing extra.
     */
    boolean receiverRegistered;
    /**
     * The status text as first inflated, still holding its {otp_service} placeholder; it must
     * never be overwritten, so that each showOtpFlow can substitute the current service name
     * again.
     */
    String statusOtpTemplate;

    String phoneNumber;
    /**
     * Picks the flow onCreate starts: the code screen if true, otherwise the phone entry screen.
     */
    boolean otpFlow;

    public MobileVerificationDialog(Context context, String phoneNumber, boolean otpFlow) {
        super(context);
        // Stored in the formatted form, which is the value onCreate passes to OtpRepository.
        this.phoneNumber = Common.formatPhoneNumber(phoneNumber);
        this.otpFlow = otpFlow;
    }

    @Override
    public void onVerificationFailed(String reason) {
        // Sends an empty code together with the failure reason, so an SMS failure goes through the
        // presenter's usual verify path.
        presenter.verifyOtp("", reason);
        presenter.updateButtonsState(true, true, true, false, true);
    }

    @Override
    public void showFetchError() {
        Common.showErrorMessage(getContext(), getContext().getString(R.string.unable_to_fetch_msg));
    }

    @Override
    public void showFreePass() {
        freePassCL.setVisibility(View.VISIBLE);
        badgeTitleTV.setText(FirebaseRemoteConfigHelper.getInstance().getFreePassTitle());
        mobileVerificationFreePassSubtitle.setText(FirebaseRemoteConfigHelper.getInstance().getFreePassSubtitle());
    }

    @Override
    public void showToast(int string) {
        Common.showMessage(getContext(), getContext().getString(string));
    }

    @Override
    public void showOtpFlow(String phoneNumber) {
        dialogTitle.setVisibility(View.GONE);
        progress.setVisibility(View.INVISIBLE);
        // This replaces the placeholder in the status text captured from the layout in onCreate,
        // so every call shows the current service name.
        statusOtp.setText(statusOtpTemplate.replace("{otp_service}", presenter.getOtpService()));
        // The subtitle is the sent-message text with {phone_number} filled in, then a space, then
        // the change-number text, all parsed as HTML.
        Spanned spanned = Html.fromHtml(getContext().getString(presenter.getOtpSentMessageRes()).replace("{phone_number}", presenter.getPhoneNumber()) + " " + getContext().getString(R.string.verify_mobile_otp_change_number), null, null);

        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Colors only the trailing change-number text: the span runs from the total length minus
        // that text's length to the end, so with a 50-character subtitle and a 13-character change
        // text it covers 37 to 50.
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.testbook_blue)),
                spanned.length() - getContext().getString(R.string.verify_mobile_otp_change_number).length(),
                spanned.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );

        dialogSubTitle.setText(builder);
        dialogSubTitle.setTextColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textPrimary));
        // The subtitle doubles as the change-number link; its click handler is set further down.
        dialogSubTitle.setClickable(true);

        editCredentialsLayout.setVisibility(View.GONE);
        editOtpLayout.setVisibility(View.VISIBLE);
        resendOtp.setVisibility(View.VISIBLE);

        resendProgress.setVisibility(View.GONE);
        // Passes true when no countdown object currently exists.
        presenter.onOtpFlowShown(countDownTimer == null);

        // One submit button serves both screens, so its listener is replaced on every screen
        // switch; here it verifies the typed code.
        dialogSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.verifyOtp(editOtps.getText().toString(), "");
            }
        });

        // The same call in showPhoneEntry passes false, so the flag tells the presenter which
        // screen supplied the number.
        presenter.setCurrentNumber(phoneNumber, true);

        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateFlowState(true, false, true);
                presenter.resendOtp();
            }
        });
        // Clicking the subtitle leaves the code screen and asks the presenter to go back to phone
        // number entry.
        dialogSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switch back to entering the phone number
                presenter.updateFlowState(true, false, false);
                presenter.setOtpMode(false);
                presenter.setPhoneEntryMode(true);
                presenter.changeNumber();
            }
        });
        callOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateFlowState(true, false, true);
                presenter.requestCallOtp();
            }
        });
    }

    @Override
    public void showResendStatus(int string) {
        resendOtp.setVisibility(View.VISIBLE);
        resendProgress.setVisibility(View.GONE);
        presenter.updateButtonsState(true, true, false, true, true);
        // Fills {phone_number} in the given status string with the presenter's current number.
        statusOtp.setText(getContext().getString(string)
                .replace("{phone_number}", presenter.getPhoneNumber())
        );
    }

    @Override
    public void dismiss() {
        // Hides the dialog first, then lets the presenter clean up, then reports the presenter's
        // verification result to the subclass; closeDialog also ends up here.
        super.dismiss();
        presenter.updateButtonsState(false, false, false, false, true);
        presenter.onDismiss();
        onDialogDismissed(presenter.isNumberVerified());
    }

    /**
     * Called after every dismiss; the argument is the presenter's isNumberVerified result,
     * whatever the parameter name says.
     */
    public abstract void onDialogDismissed(boolean dialogDismissed);

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        // Disabled means not clickable and drawn in the secondary text color; the view's enabled
        // flag is left unchanged.
        dialogSubmit.setClickable(isEnabled);
        dialogSubmit.setTextColor(
                isEnabled ?
                        ContextCompat.getColor(getContext(), R.color.testbook_blue) :
                        ContextCompat.getColor(getContext(), ThemeAttributeUtils.getAttrResId(getContext(), R.attr.color_textSecondary))
        );
    }

    @Override
    public void cancelTimer() {
        // Cancelling also nulls the field, so calling this again does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void hideFreePass() {
        freePassCL.setVisibility(View.GONE);
    }

    @Override
    public void showWaitingTimer(String text) {
        resendOtp.setVisibility(View.VISIBLE);
        resendProgress.setVisibility(View.GONE);
        // While waiting, resend and call cannot be clicked, but the subtitle stays clickable so
        // the user can still change the number.
        resendOtp.setClickable(false);
        callOtp.setClickable(false);
        dialogSubTitle.setClickable(true);
        presenter.updateButtonsState(false, false, false, true, true);
        // The presenter supplies the seconds text, which replaces {time_seconds} in the waiting
        // message.
        statusOtp.setText(getContext().getString(R.string.verify_mobile_otp_status_waiting_timer)
                .replace("{time_seconds}", text));
    }

    @Override
    public void setViewVisibility(int id, int visibility) {
        // The id must exist in this dialog's layout, or findViewById returns null and the call
        // throws.
        findViewById(id).setVisibility(visibility);
    }

    @Override
    public void showPhoneEntry(String phone, int titleRes, int subTitleRes) {

        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(getContext().getString(titleRes));
        dialogSubTitle.setText(getContext().getString(subTitleRes));

        dialogSubTitle.setClickable(false);
        dialogSubTitle.setTextColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textSecondary));

        progress.setVisibility(View.INVISIBLE);
        // Prefills only an empty field, so a number the user already typed survives returning to
        // this screen.
        if (TextUtils.isEmpty(editNumber.getText().toString())) {
            editNumber.setText(phone);
        }
        // Puts the cursor after the last character.
        editNumber.setSelection(editNumber.getText().toString().length());

        editCredentialsLayout.setVisibility(View.VISIBLE);
        editOtpLayout.setVisibility(View.GONE);

        dialogSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitPhoneNumber(editNumber.getText().toString());
            }
        });

        // Reports the number currently in the field, whether it was just prefilled or typed
        // earlier.
        presenter.setCurrentNumber(editNumber.getText().toString(), false);
    }

    @Override
    public void setupListeners() {
        // Recolors the bar under the code field: blue while the field has focus, the secondary
        // text color otherwise.
        editOtps.setFocusHandler(new BooleanCallback<Boolean, Integer>("Changed Focus", 0) {
            @Override
            public void onResult(Boolean focus) {
                if (focus.booleanValue()) {
                    editOtpBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.testbook_blue));
                } else
                    editOtpBar.setBackgroundColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textSecondary));
            }
        });

        editOtps.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On Done, only a code of exactly six characters is verified; anything else
                    // shows the incorrect-code message.
                    if (!TextUtils.isEmpty(editOtps.getText().toString()) && editOtps.getText().toString().length() == 6) {
                        presenter.verifyOtp(editOtps.getText().toString(), "");
                    } else {
                        Common.showMessage(getContext(), getContext().getString(R.string.verify_mobile_incorrect_otp));
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs.
                return false;
            }
        });
        editNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On Done, only a ten-character number is submitted; anything else shows the
                    // incorrect-phone message.
                    if (!TextUtils.isEmpty(editNumber.getText().toString()) && editNumber.getText().toString().length() == 10) {
                        presenter.submitPhoneNumber(editNumber.getText().toString());
                    } else {
                        Common.showMessage(getContext(), getContext().getString(R.string.verify_mobile_incorrect_phone));
                    }
                }
                return false;
            }
        });
        editOtps.setFocusableInTouchMode(true);
        // The watcher lengths, 10 and 6, match the Done checks above, so both input paths use the
        // same limits.
        editNumber.addTextChangedListener(presenter.createTextWatcher(10));
        editOtps.addTextChangedListener(presenter.createTextWatcher(6));
        editOtps.setAnimationEnable(true);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showOtpError(String error) {

        progress.setVisibility(View.INVISIBLE);
        // An empty error only hides the progress bar; otherwise the fixed incorrect-code message
        // is shown, not the error text.
        if (!TextUtils.isEmpty(error)) {
            Common.showErrorMessage(getContext(), getContext().getString(R.string.verify_mobile_incorrect_otp));
        }
    }

    @Override
    public void setButtonsState(boolean enableResend, boolean enableCall, boolean showProgress, boolean enableMsg, boolean enableOtpButton) {
        resendOtp.setClickable(enableResend);
        callOtp.setClickable(enableCall);
        if (enableCall) {
            callOtp.setTextColor(ContextCompat.getColor(getContext(), R.color.testbook_blue));
        } else {
            callOtp.setTextColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textTertiary));
        }
        if (enableResend) {
            resendOtp.setTextColor(ContextCompat.getColor(getContext(), R.color.testbook_blue));
        } else {
            resendOtp.setTextColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textTertiary));
        }

        progress.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
        // When enableMsg is false the typed code is cleared; the two visibility calls leave the
        // field visible.
        if (!enableMsg) {
            editOtps.setText("");
            editOtps.setVisibility(View.INVISIBLE);
            editOtps.setVisibility(View.VISIBLE);
        }
        // Controls whether the change-number subtitle responds to clicks.
        dialogSubTitle.setClickable(enableOtpButton);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mobile_verification);
        // Full width, height fitted to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before the next line, which reads a bound view.
        ButterKnife.bind(this);
        // Captured right after inflation, before any code replaces the status text.
        statusOtpTemplate = statusOtp.getText().toString();

        // The dialog passes itself as the view the presenter drives.
        presenter = new SolutionsScreen(
                getContext(),
                new OtpRepository(phoneNumber, getContext()),
                new OtpDataSource(getContext()),
                this
        );
        if (otpFlow) {
            presenter.setOtpMode(true);
            presenter.startOtpFlow();
        } else {
            presenter.setPhoneEntryMode(true);
            presenter.startPhoneFlow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presenter start and receiver registration are undone in the same order by onStop.
        presenter.start();
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
        unregisterSmsReceiver();
    }

    @Override
    public void showPhoneInput(int string, int string1) {
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(getContext().getString(string));
        dialogSubTitle.setText(getContext().getString(string1));
        dialogSubTitle.setClickable(false);
        dialogSubTitle.setTextColor(ThemeAttributeUtils.getAttrColor(getContext(), R.attr.color_textSecondary));

        editCredentialsLayout.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        editNumber.setSelection(editNumber.getText().toString().length());
        editNumber.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        editOtpLayout.setVisibility(View.GONE);

        dialogSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitPhoneNumber(editNumber.getText().toString());
            }
        });
    }

    @Override
    public void startCountdown(long seconds) {
        // Converts seconds to milliseconds with one tick per second: 30 gives a 30000 ms timer
        // with ticks near 29000, 28000 and so on. When it finishes, the presenter is told whether
        // the dialog is still showing.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                presenter.onTimerTick(millisUntilFinished);
            }

            public void onFinish() {
                presenter.onTimerFinished(isShowing());
            }
        }.start();
    }

    public void registerSmsReceiver() {
        // The receiver object is created once and reused until unregisterSmsReceiver drops it.
        if (!receiverRegistered) {
            if (smsReceiver == null) {
                smsReceiver = new SmsReceiver(this);
            }
            smsReceiver.register(getContext());
            receiverRegistered = true;
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so the presenter exists by the time onShow is
        // called.
        super.show();
        presenter.onShow();
    }

    public void unregisterSmsReceiver() {
        if (receiverRegistered) {
            // Unregisters through the Context and drops the object, so the next registration
            // builds a new receiver.
            getContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
            receiverRegistered = false;
        }
    }
}
