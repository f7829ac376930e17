/*
 * Runs a mobile-number check by one-time code as a dialog that acts as the view for a presenter
 * created in onCreate. The presenter drives the screens by calling back into this class:
 * showVerifyHeader and showHeader show number entry, setOtpText shows code entry, and setTimerText
 * and showResendHint update the status line. Taps, editor actions and SMS events go back to the
 * presenter, so presenter must exist before any of them run. onStart starts the presenter and
 * registers the SMS receiver, and the host lifecycle's ON_STOP unregisters it. dismiss always ends
 * in finishWithResult, and show does too when the dialog is not due.
 */
package com.dornerio.testapp.mobileverification;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics.events.ScreenViewEvent2;

import app.common.TaggedHandler;

import app.config.AppPreferences;

import callbacks.DialogCallbacks;

import com.dornerio.tbapp.android.common.sms.OtpListener;

import app.verification.MobileNumberVerifier;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScreenViewEventAttributes;
import com.dornerio.tbapp.base.utils.NumberUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.customviews.PinEditText;
import com.dornerio.tbapp.smsreceiver.SmsBroadcastReceiver;
import com.dornerio.testapp.mobileverification.mvp.VerifyNumberAnalytics;
import com.dornerio.testapp.mobileverification.mvp.VerifyNumberMVPContract;
import com.dornerio.testapp.mobileverification.mvp.VerifyNumberPresenter;

/**
 * Subclasses supply finishWithResult, which receives the outcome once the dialog closes or is
 * skipped.
 */
public abstract class MobileVerificationDialog extends Dialog implements VerifyNumberMVPContract.ViewContract, DialogCallbacks, OtpListener, LifecycleObserver {

    public EditText numberEdit;
    public TextView submitText;
    public TextView subtitleText;
    public TextView editCodeText;
    public TextView resendText;
    public TextView callText;
    public TextView statusText;
    /**
     * Raw layout text of the status view, taken once in onCreate so setOtpText always substitutes
     * "{otp_service}" into the template and never into text it already replaced.
     */
    String statusTextTemplate;
    public PinEditText pinEdit;
    public TextView titleText;
    public ProgressBar progressBar;
    public ProgressBar resendProgress;
    public ProgressBar callProgress;
    public LinearLayout credentialsLayout;
    public LinearLayout otpFlowLayout;
    public View otpHintBar;
    public TextView otpHintText;
    public ConstraintLayout freePassLayout;
    public TextView badgeTitleText;
    public TextView freePassSubtitleText;
    public TextView doItLaterText;

    /**
     * Assigned only in onCreate; every method that calls it needs the dialog to have been created
     * first.
     */
    public VerifyNumberMVPContract.PresenterContract presenter;
    /**
     * Non-null only while a countdown is running; hideLoading clears it, and setOtpText reads that
     * to decide whether a resend may start.
     */
    public CountDownTimer countDownTimer;
    public SmsBroadcastReceiver smsReceiver;
    public String phoneNumber;
    /**
     * Guards registerSmsReceiver and unregisterSmsReceiver so the receiver is registered and
     * unregistered once each per cycle.
     */
    public boolean smsReceiverRegistered;
    public boolean autoSendOtp;
    /**
     * Read by clearOtpInput: when true the "do it later" option is hidden, so the dialog can only
     * be left through the presenter's flow.
     */
    public boolean mandatory = false;
    public String screenName = "";

    /**
     * Called from dismiss with presenter.canResendOtp() and from show with false when the dialog
     * is not due.
     */
    public abstract void finishWithResult(boolean result);



    public MobileVerificationDialog(Context context, String phoneNumber, boolean autoSendOtp, String screenName) {
        super(context);
        // The number passes through NumberUtils.lastTenDigits before onCreate hands it to the
        // verifier; the number field's done key and its watcher both work with 10 characters.
        this.phoneNumber = NumberUtils.Companion.lastTenDigits(phoneNumber);
        this.autoSendOtp = autoSendOtp;
        this.screenName = screenName;
    }

    public void unregisterSmsReceiver() {
        // If unregisterReceiver throws, the exception is dropped and the field and flag stay set,
        // because they are cleared only after a successful call.
        try {
            if (smsReceiverRegistered) {
                getContext().unregisterReceiver(smsReceiver);
                smsReceiver = null;
                smsReceiverRegistered = false;
            }
        }catch (Exception e){
            return;
        }
    }


    @Override
    public void onOtpReceived(String message) {
        // An SMS-read code is passed as the whole message in the second argument with an empty
        // typed code, the reverse of the submit button, which passes the typed pin and an empty
        // message.
        presenter.submitOtp("", message);
        presenter.setButtonsState(true, true, true, false, true);
    }

    /**
     * The SMS retriever's message is the OTP SMS.
     */
    @Override
    public void onMessageReceived(String message) {
        onOtpReceived(message);
    }

    /**
     * The SMS retriever gave up; the OTP is typed in by hand, as when it could not be read.
     */
    @Override
    public void onTimeout() {
        onOtpDetectionFailed();
    }

    /**
     * Nothing to undo: the typed OTP path stays open.
     */
    @Override
    public void onOtpDetectionFailed() {
    }

    @Override
    public void showSmsOtpSection() {
        // Badge title and subtitle come from remote config each time the section is shown.
        freePassLayout.setVisibility(View.VISIBLE);
        badgeTitleText.setText(RemoteConfigManager2.getInstance().getFreePassBadgeTitleOnMobileVerification());
        freePassSubtitleText.setText(RemoteConfigManager2.getInstance().getFreePassSubtitleOnMobileVerification());
    }

    @Override
    public void showResendHint(int message) {
        resendText.setVisibility(View.VISIBLE);
        resendProgress.setVisibility(View.GONE);
        presenter.setButtonsState(true, true, false, true, true);
        // The message resource must carry a "{phone_number}" placeholder; for example "Sent to
        // {phone_number}" becomes "Sent to 9876543210".
        String value = getContext().getString(message).replace("{phone_number}", presenter.getPhoneNumber());
        statusText.setText(value);
    }

    @Override
    public void setApplyButtonEnabled(boolean value) {
        submitText.setClickable(value);
        // Only clickability changes, not enabled state; the colour switches between a fixed colour
        // resource when active and the theme's secondary text colour when not.
        submitText.setTextColor(value ? ContextCompat.getColor(getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue) : ContextCompat.getColor(getContext(), ThemeAttributeUtils.resolveThemeResourceId(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textSecondary)));
    }

    @Override
    public void hideLoading() {
        // Nulling after cancel matters because setOtpText treats a null timer as "no countdown
        // running" when it calls onResendRequested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void dismiss() {
        // The window closes first, then the presenter is told and its state changed, and
        // finishWithResult runs last so the result reflects the presenter after onBackPressed;
        // hideOtpView and "do it later" both end here.
        super.dismiss();
        presenter.setButtonsState(false, false, false, false, true);
        presenter.onBackPressed();
        finishWithResult(presenter.canResendOtp());
    }

    @Override
    public void setViewVisibility(boolean canResend, boolean canCall, boolean loading, boolean isSpaceForKeyboard, boolean codeEnabled) {
        resendText.setClickable(canResend);
        callText.setClickable(canCall);
        if (canCall) {
            callText.setTextColor(ContextCompat.getColor(getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue));
        } else {
            callText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textTertiary));
        }
        if (canResend) {
            resendText.setTextColor(ContextCompat.getColor(getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue));
        } else {
            resendText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textTertiary));
        }
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift while
        // loading toggles.
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);

        // With no keyboard space, the pin field is cleared and its visibility switched off and
        // back on, ending visible.
        if (!isSpaceForKeyboard) {
            pinEdit.setText("");
            pinEdit.setVisibility(View.INVISIBLE);
            pinEdit.setVisibility(View.VISIBLE);
        }
        subtitleText.setClickable(codeEnabled);

    }

    @Override
    public void setTimerText(String countdownText) {
        resendText.setVisibility(View.VISIBLE);
        resendProgress.setVisibility(View.GONE);
        resendText.setClickable(false);
        callText.setClickable(false);
        subtitleText.setClickable(true);
        presenter.setButtonsState(false, false, false, true, true);
        // The timer resource must carry "{time_seconds}", which receives the presenter's countdown
        // text as is.
        String value = getContext().getString(com.dornerio.tbapp.resource_module.R.string.verify_mobile_otp_status_waiting_timer).replace("{time_seconds}", countdownText);
        statusText.setText(value);
    }

    @Override
    public void showVerifyHeader(String phoneNumber, int titleResId, int subtitleResId) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getContext().getString(titleResId));
        subtitleText.setText(getContext().getString(subtitleResId));
        subtitleText.setClickable(false);
        subtitleText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textSecondary));
        progressBar.setVisibility(View.INVISIBLE);
        // The stored number is filled in only when the field is empty, so a number the user
        // already typed survives a second call.
        if (TextUtils.isEmpty(numberEdit.getText().toString()))
            numberEdit.setText(phoneNumber);
        // Places the cursor after the last character so typing continues at the end.
        numberEdit.setSelection(numberEdit.getText().toString().length());
        credentialsLayout.setVisibility(View.VISIBLE);
        otpFlowLayout.setVisibility(View.GONE);
        // Each screen method replaces the submit listener, so whichever screen was shown last
        // decides whether submit sends a number or a code.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitMobileNumber(numberEdit.getText().toString());
            }
        });

        // Validates with false here, in number mode; setOtpText passes true for code mode.
        presenter.validateInput(numberEdit.getText().toString(), false);
    }

    @Override
    public void setOtpText(String phoneNumer) {
        titleText.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        // presenter.getOtp() supplies the text put in place of "{otp_service}" in the template.
        statusText.setText(statusTextTemplate.replace("{otp_service}", presenter.getOtp()));

        String value = getContext().getString(presenter.getWaitingStatusRes()).replace("{phone_number}", presenter.getPhoneNumber());

        // Waiting status and the change-number label are joined with a space and parsed as HTML,
        // and the colour span then covers the last N characters, where N is the raw label length;
        // with a 6-character label and 40 parsed characters it spans 34 to 40, which lines up only
        // when parsing leaves the label's length unchanged.
        Spanned styledText = Html.fromHtml(value + " " + getContext().getString(com.dornerio.tbapp.resource_module.R.string.verify_mobile_otp_change_number), null, null);
        SpannableStringBuilder spannable = new SpannableStringBuilder(styledText);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue)), spannable.length() - getContext().getString(com.dornerio.tbapp.resource_module.R.string.verify_mobile_otp_change_number).length(), spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        subtitleText.setText(spannable);
        subtitleText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textPrimary));
        // The whole subtitle becomes clickable, not just the coloured label; its listener is set
        // below.
        subtitleText.setClickable(true);

        credentialsLayout.setVisibility(View.GONE);
        otpFlowLayout.setVisibility(View.VISIBLE);

        otpHintText.setText(com.dornerio.tbapp.resource_module.R.string.verify_mobile_otp_hint);
        otpHintText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textPrimary));
        resendText.setVisibility(View.VISIBLE);
        resendProgress.setVisibility(View.GONE);
        // Passes true only when no countdown exists, so reopening this screen while a timer runs
        // does not ask for another resend.
        presenter.onResendRequested(countDownTimer == null);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitOtp(pinEdit.getText().toString(), "");
            }
        });
        // Validates the passed-in number in code mode, after the submit listener is switched to
        // send the typed pin.
        presenter.validateInput(phoneNumer, true);

        // Resend sets presenter state, calls requestCallOtp, and resets the hint to its normal
        // text and colour in case an error was showing.
        resendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setState(true, false, true);
                presenter.requestCallOtp();
                otpHintText.setText(com.dornerio.tbapp.resource_module.R.string.verify_mobile_otp_hint);
                otpHintText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textPrimary));
            }
        });

        // Tapping the subtitle turns SMS retrieval back on and resets verification, leading back
        // to number entry.
        subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setState(true, false, false);
                presenter.trackOtpScreen(false);
                presenter.onSmsRetrievalChanged(true);
                presenter.resetVerification();
            }
        });

        // The call option sets the same state as resend and then calls requestSmsOtp.
        callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setState(true, false, true);
                presenter.requestSmsOtp();
            }
        });
    }

    @Override
    public void clearOtpInput() {
        // The hint bar under the pin turns to the accent colour while the pin has focus and back
        // to the secondary text colour when it loses focus.
        pinEdit.setFocusHandler(new TaggedHandler<Boolean, Integer>("Changed Focus", 0) {
            @Override
            public void handle(Boolean hasFocus) {
                if (hasFocus) {
                    otpHintBar.setBackgroundColor(ContextCompat.getColor(getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue));
                } else {
                    otpHintBar.setBackgroundColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textSecondary));
                }
            }
        });

        pinEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only exactly 6 characters are submitted; for example "12345" shows the
                    // incorrect-code hint in red instead.
                    if (!TextUtils.isEmpty(pinEdit.getText().toString()) && pinEdit.getText().toString().length() == 6) {
                        presenter.submitOtp(pinEdit.getText().toString(), "");
                    } else {
                        otpHintText.setText(com.dornerio.tbapp.resource_module.R.string.verify_mobile_incorrect_otp);
                        otpHintText.setTextColor(ContextCompat.getColor(getContext(), com.dornerio.tbapp.resource_module.R.color.red));

                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // for done still runs.
                return false;
            }
        });

        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Exactly 10 characters are submitted; any other length only shows a toast and
                    // sends nothing.
                    if (!TextUtils.isEmpty(numberEdit.getText().toString()) && numberEdit.getText().toString().length() == 10) {
                        presenter.submitMobileNumber(numberEdit.getText().toString());
                    } else {
                        ToastUtil.showToast(getContext(), getContext().getString(com.dornerio.tbapp.resource_module.R.string.verify_mobile_incorrect_phone));
                    }
                }
                return false;
            }
        });

        pinEdit.setFocusableInTouchMode(true);


        // Watcher lengths 10 and 6 match the lengths the done-key handlers above accept.
        numberEdit.addTextChangedListener(presenter.createOtpWatcher(10));
        pinEdit.addTextChangedListener(presenter.createOtpWatcher(6));
        pinEdit.setAnimationEnable(true);
        // A mandatory dialog hides "do it later"; otherwise it dismisses, which reports a result
        // through finishWithResult.
        if(mandatory){
            doItLaterText.setVisibility(View.GONE);
        }else {
            doItLaterText.setVisibility(View.VISIBLE);
            doItLaterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_mobile_verification);

        titleText = findViewById(R.id.title_text);

        freePassLayout = findViewById(R.id.free_pass_cl);

        subtitleText = findViewById(R.id.subtitle_text);
        editCodeText = findViewById(R.id.edit_code);
        numberEdit = findViewById(R.id.edit_number);
        submitText = findViewById(R.id.submit_text);
        pinEdit = (PinEditText) findViewById(R.id.firstPinView);
        resendText = findViewById(R.id.edit_otp_resend);
        resendProgress = findViewById(R.id.resend_progress);
        callText = findViewById(R.id.edit_otp_call);
        callProgress = findViewById(R.id.call_progress);
        statusText = findViewById(R.id.edit_otp_status);
        // Must run before any screen method, since setOtpText needs the untouched template.
        statusTextTemplate = statusText.getText().toString();
        credentialsLayout = findViewById(R.id.edit_credentials);
        otpFlowLayout = findViewById(R.id.edit_otp_flow);
        progressBar = findViewById(R.id.progress);
        otpHintBar = findViewById(R.id.edit_otp_hint_bar);
        badgeTitleText = findViewById(R.id.badge_title_tv);
        freePassSubtitleText = findViewById(R.id.mobiel_verification_free_pass_subtitle);
        doItLaterText = findViewById(R.id.doitlater_text);


        otpHintText = findViewById(R.id.edit_otp_hint);

        // Widens the dialog to full width with height fitted to content.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The verifier gets the normalized number and screen name, and this dialog is passed as
        // the view so the presenter's callbacks land in the methods of this class.
        presenter = new VerifyNumberPresenter(getContext(), new MobileNumberVerifier(this.phoneNumber, getContext(), this.screenName), new VerifyNumberAnalytics(getContext()), this);
        // With autoSendOtp true the code screen is tracked and edit mode opened; otherwise SMS
        // retrieval is turned on and the verification screen set up.
        if (this.autoSendOtp) {
            presenter.trackOtpScreen(true);
            presenter.switchToEditMode();
        } else {
            presenter.onSmsRetrievalChanged(true);
            presenter.setupVerificationScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
        // Runs on every start; the flag keeps repeated starts from registering twice.
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Tied to the observed host lifecycle, not the dialog's own onStart, and has nothing to do.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
    }

    /**
     * The receiver is released when the host stops; the dialog's own onStop only stops the
     * presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        unregisterSmsReceiver();
    }

    @Override
    public void showNumberError(String errorMessage) {
        progressBar.setVisibility(View.INVISIBLE);
        // The message content is ignored: any non-empty text shows the fixed incorrect-code hint
        // in red.
        if (!TextUtils.isEmpty(errorMessage)) {
            otpHintText.setText(com.dornerio.tbapp.resource_module.R.string.verify_mobile_incorrect_otp);
            otpHintText.setTextColor(ContextCompat.getColor(getContext(), com.dornerio.tbapp.resource_module.R.color.red));
        }
    }

    @Override
    public void showHeader(int titleResId, int subtitleResId) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getContext().getString(titleResId));
        subtitleText.setText(getContext().getString(subtitleResId));
        subtitleText.setClickable(false);
        subtitleText.setTextColor(ThemeAttributeUtils.getColorFromAttr(getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textSecondary));
        credentialsLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        numberEdit.setSelection(numberEdit.getText().toString().length());

        // Focus plus the visible soft-input mode bring up the keyboard on the number field.
        numberEdit.requestFocus();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        otpFlowLayout.setVisibility(View.GONE);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitMobileNumber(numberEdit.getText().toString());
            }
        });
    }

    @Override
    public void startTimer(long seconds) {
        // Seconds become milliseconds and ticks come every second; 30 gives 30000 ms and about 30
        // ticks, each passed to the presenter.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Tells the presenter whether the dialog is still showing when the countdown ends.
                presenter.onOtpStatusChanged(isShowing());
            }
        };
        countDownTimer.start();
    }

    @Override
    public void show() {
        // Shown only when MobileVerificationUtil says enough time has passed; otherwise the result
        // is false at once and nothing appears.
        boolean isMobileVerificationPendingToday = MobileVerificationUtil.companion.shouldRequestOtp();
        if (isMobileVerificationPendingToday) {
            showDialog();
        } else {
            finishWithResult(false);
        }
    }

    @Override
    public void showFetchError() {
        ToastUtil.showErrorToast(getContext(), getContext().getString(com.dornerio.tbapp.resource_module.R.string.unable_to_fetch_msg));
    }

    /**
     * Sends a screen-view event named "Dashboard" through the analytics library.
     */
    public final void trackDashboardView() {
        ScreenViewEventAttributes viewEventAttributes = new ScreenViewEventAttributes();
        viewEventAttributes.setScreenName("Dashboard");
        Analytics.trackEvent(new ScreenViewEvent2(viewEventAttributes), getContext());
    }

    public void registerSmsReceiver() {
        if (!smsReceiverRegistered) {
            // A new receiver is created only after unregisterSmsReceiver nulled the old one;
            // otherwise the existing one is reused.
            if (smsReceiver == null) smsReceiver = new SmsBroadcastReceiver();
            smsReceiver.startListening(getContext(), this);
            smsReceiverRegistered = true;
        }
    }

    public void showDialog() {
        // Calls the base show directly, bypassing the timing gate in show.
        super.show();
        presenter.show();
        // The dashboard view is tracked only when the saved flag is set, and the flag is then
        // cleared so it fires at most once per setting.
        if (AppPreferences.isPostScreenViewEventSent()) trackDashboardView();
        AppPreferences.savePostScreenViewEvent(false);
        // This time is what shouldRequestOtp measures the next window from.
        AppPreferences.saveMobileVerificationShownTime();
    }

    @Override
    public void hideSmsOtpSection() {
        freePassLayout.setVisibility(View.GONE);
    }
    @Override
    public void setProgressVisible(boolean shouldDisplayProgress) {
        progressBar.setVisibility(shouldDisplayProgress ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showToast(int messageRes) {
        ToastUtil.showToast(getContext(), getContext().getString(messageRes));
    }

    @Override
    public void setViewVisibilityById(int viewId, int visibility) {
        // Any view id in the inflated layout can be shown or hidden by the presenter this way.
        findViewById(viewId).setVisibility(visibility);
    }

    @Override
    public void hideOtpView() {
        // Goes through dismiss, so the presenter is notified and finishWithResult runs.
        dismiss();
    }



    public void observeLifecycle(Lifecycle lifecycle) {
        // Registers this dialog so the host's ON_START and ON_STOP reach start and stop.
        lifecycle.addObserver(this);
    }

    public void setMandatory(boolean departmentMobileEnforcement) {
        mandatory = departmentMobileEnforcement;
    }
}
