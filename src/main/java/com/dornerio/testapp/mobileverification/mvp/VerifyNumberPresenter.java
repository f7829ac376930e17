/*
 * Drives the mobile-number verification screen. It checks view input, asks MobileNumberVerifier to
 * send or check codes, and updates the view and analytics with the outcome. Results arrive as
 * EventBus events, so start must run before any request for replies to be received, and stop
 * unregisters the presenter. Shared state connects the calls. retryCount limits OTP requests to
 * the model's maximum, timerRunning and resendRequested gate resends, and editingNumber and
 * otpRequested decide which analytics result is reported and whether show() resets the screen.
 */
package com.dornerio.testapp.mobileverification.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.common.MobilenumberSet;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.resource_module.R;

import de.greenrobot.event.EventBus;

import app.config.AppPreferences;
import app.verification.MobileNumberVerifier;
import textwatcher.LengthTextWatcher;

public class VerifyNumberPresenter implements VerifyNumberMVPContract.PresenterContract {

    /**
     * When true, onBackPressed reports an SMS result instead of a call result.
     */
    public boolean editingNumber = false;

    /**
     * Counts OTP requests since the last number submission or screen reset. It is compared with
     * model.getMaxAttempts.
     */
    public int retryCount;

    public Context context;

    /**
     * Set by every timer tick, and cleared only by onOtpStatusChanged or setState. While true,
     * resends are ignored and show() does not reset the screen.
     */
    public boolean timerRunning;

    public boolean otpRequested;

    public MobileNumberVerifier model;

    public VerifyNumberMVPContract.ViewContract view;

    public VerifyNumberMVPContract.AnalyticsContract analyticsTracker;

    /**
     * After the first SMS resend starts the timer, later resend clicks show a hint instead of
     * starting it again.
     */
    public boolean resendRequested;

    public VerifyNumberPresenter(Context context,
                                 MobileNumberVerifier mobileNumberVerifier,
                                 VerifyNumberMVPContract.AnalyticsContract analyticsTracker,
                                 VerifyNumberMVPContract.ViewContract viewContract) {
        this.context = context;
        this.model = mobileNumberVerifier;
        this.analyticsTracker = analyticsTracker;
        this.view = viewContract;
    }

    /**
     * The header depends on the stored number being exactly 10 characters. For example, "98765"
     * gets the plain header, while "9876543210" gets the verify header showing that number. The
     * edit title and subtitle variants are chosen when a formatted number already exists.
     */
    @Override
    public void setupVerificationScreen() {

        view.clearOtpInput();

        updateSmsSection();

        if (TextUtils.isEmpty(model.getNumber())
                || model.getNumber()
                .length() != 10) {
            final boolean isEditing = !TextUtils.isEmpty(model.getFormattedNumber());

            view.showHeader(!isEditing ? R.string.verify_mobile_title
                            : R.string.verify_mobile_title_edit,
                    !isEditing ? R.string.verify_mobile_subtitle
                            : R.string.verify_mobile_subtitle_new);
        } else {
            final boolean isEditing = !TextUtils.isEmpty(model.getFormattedNumber());
            view.showVerifyHeader(
                    model.getNumber(),
                    !isEditing ? R.string.verify_mobile_title
                            : R.string.verify_mobile_title_edit,
                    !isEditing ? R.string.verify_mobile_subtitle
                            : R.string.verify_mobile_subtitle_new);
        }

    }

    /**
     * Checks run in order: empty input is ignored silently, then missing network shows a toast,
     * then a number equal to the already formatted one shows an already-verified toast.
     */
    @Override
    public void submitMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return;
        }
        if (!model.isNetworkAvailable()){
            view.showToast(R.string.network_not_found);
            return;
        }
        if (!TextUtils.isEmpty(mobileNumber)
                && model.getFormattedNumber().equals(mobileNumber)){
            view.showToast(R.string.verify_mobile_already_verified);
            return;
        }
        retryCount = 0;

        // The SMS retriever starts before the code is sent, so a message that arrives quickly is
        // still caught.
        startSmsRetriever3();
        model.sendVerification(mobileNumber, false, LoadingInterface.DUMMY);
        view.setProgressVisible(true);
        // Saved with a "91" prefix, so "9876543210" is stored as "919876543210". The save happens
        // right after the send request is issued, not after verification.
        AppPreferences.saveMobile("91" + mobileNumber);
        EventBus.getDefault().post(new MobilenumberSet(true));
    }

    @Override
    public void submitOtp(String mobileNumber, String otp) {
        if (!model.isNetworkAvailable()){
            view.showToast(R.string.network_not_found);
            return;
        }
        model.verifyCode(mobileNumber, otp);
        view.setProgressVisible(true);
    }

    /**
     * In edit mode it reports an SMS result using model.isSubmitted; otherwise it reports a call
     * result using otpRequested. It then hides loading and clears the timer and resend flags.
     */
    @Override
    public void onBackPressed() {
        if (editingNumber) {
            analyticsTracker.trackSmsResult(canResendOtp());
        } else {
            analyticsTracker.trackCallResult(otpRequested);
        }
        setState(true, false, false);
    }

    /**
     * Hides every button and section, then rebuilds the header by the same 10-character rule used
     * in setupVerificationScreen.
     */
    @Override
    public void resetVerification() {
        editingNumber = false;
        setButtonsState(
                false,
                false,
                false,
                false,
                false);

        if (TextUtils.isEmpty(model.getNumber())
                || model.getNumber()
                .length() != 10) {
            final boolean isEditing = !TextUtils.isEmpty(model.getFormattedNumber());

            view.showHeader(
                    !isEditing ? R.string.verify_mobile_title
                            : R.string.verify_mobile_title_edit,
                    !isEditing ? R.string.verify_mobile_subtitle
                            : R.string.verify_mobile_subtitle_new);

        } else {
            final boolean isEditing = !TextUtils.isEmpty(model.getFormattedNumber());
            view.showVerifyHeader(
                    model.getNumber(),
                    !isEditing ? R.string.verify_mobile_title
                            : R.string.verify_mobile_title_edit,
                    !isEditing ? R.string.verify_mobile_subtitle
                            : R.string.verify_mobile_subtitle_new);
        }
    }

    @Override
    public void requestSmsOtp() {
        if (!model.isNetworkAvailable()){
            view.showToast(R.string.network_not_found);
            return;
        }
        // Only exact equality blocks the request. With a maximum of 3, requests at counts 0, 1 and
        // 2 go through and the fourth is refused.
        if (retryCount == model.getMaxAttempts()) {
            view.showToast(R.string.verify_mobile_otp_max_tries);
            return;
        }
        setButtonsState(
                false,
                false,
                false,
                false,
                true);

        // The callbacks swap the call progress indicator and the call OTP field while the model is
        // loading.
        model.resendVerification(true, new LoadingInterface() {
            @Override
            public void show() {

            }

            @Override
            public void setMessage(String Message) {

            }

            @Override
            public void endLoading() {
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.call_progress, View.GONE);
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.edit_otp_call, View.VISIBLE);
            }

            @Override
            public void startLoading(String message) {
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.call_progress, View.VISIBLE);
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.edit_otp_call, View.GONE);
            }
        });
        // The count rises as soon as the request is issued, whether or not it later succeeds.
        retryCount++;
    }

    /**
     * An available state reports call shown; an unavailable state reports a call result based on
     * otpRequested.
     */
    @Override
    public void onSmsRetrievalChanged(boolean isAvailable) {
        if (isAvailable)
            analyticsTracker.trackCallOtpShown();
        else
            analyticsTracker.trackCallResult(otpRequested);

    }

    @Override
    public void switchToEditMode() {
        // Setting otpRequested keeps show() from resetting the screen while the number is being
        // edited.
        otpRequested = true;
        view.clearOtpInput();
        editingNumber = true;

        view.setOtpText("");
    }

    public final void updateSmsSection() {
        // The SMS section appears only when the number is not yet verified and remote config
        // enables the free-pass promotion.
        if (!AppPreferences.isMobileVerified() && RemoteConfigManager2.getInstance().shouldShowFreePassPromotionOnMobileVerification()) {
            view.showSmsOtpSection();
        } else {
            view.hideSmsOtpSection();
        }
    }

    /**
     * EventBus delivers events to methods named onEventMainThread on the main thread. Event types
     * not listed here are ignored.
     */
    public void onEventMainThread(EventSuccess event) {
        switch (event.type) {
            case SIGNUPVERIFY:
                model.updateMobileNumber();
                break;

            case GET_OTP_FAIL:
                view.showNumberError(model.getNumber());
                break;

            case WRONG_OTP_ENTERED:
                view.showNumberError(model.getNumber());
                break;

            case EDITNUMBERDONE:
                resetToEditMode();
                break;
        }
    }

    /**
     * Any EventGsonStudent event is treated as a successful verification. The screen is finished
     * first, then success is tracked, then a toast is shown.
     */
    public void onEventMainThread(EventGsonStudent event) {
        handleVerificationDone("");
        analyticsTracker.trackVerificationSuccess(event);
        view.showToast(R.string.verify_mobile_otp_success);
    }

    /**
     * Hides progress, saves the number and closes the OTP view. It then posts a reload event so
     * the dashboard refreshes.
     */
    public void handleVerificationDone(String messages) {
        view.setProgressVisible(false);
        model.saveNumber();
        view.hideOtpView();
        EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.RELOAD_DASH_FRAGMENT));
    }

    /**
     * Enters edit mode and then reports a call result followed by SMS shown, in that order.
     */
    public void resetToEditMode() {
        editingNumber = true;
        otpRequested = true;
        view.setOtpText("");
        onSmsRetrievalChanged(false);
        trackOtpScreen(true);
    }

    /**
     * Ignored while the timer runs. The first SMS resend starts a timer for the model's retry
     * delay. Any later click, or any call resend, shows a hint instead; the hint is the SMS-resend
     * text when the model's current method equals its SMS label, otherwise the call text.
     */
    public final void handleResendClick(boolean isSms) {

        if (timerRunning) {
            return;
        }

        if (isSms && !resendRequested) {
            resendRequested = true;
            view.startTimer(model.getRetryDelay());

        } else {

            int hint = getOtp()
                    .equals(getOtpLabel(true)) ? R.string.verify_mobile_otp_sms_resend : R.string.verify_mobile_otp_call;

            view.showResendHint(hint);
        }
    }


    @Override
    public void trackOtpScreen(boolean isSms) {
        if (isSms) {
            analyticsTracker.trackSmsOtpShown();
        } else {
            analyticsTracker.trackSmsResult(canResendOtp());
        }
    }

    /**
     * For example, 125500 ms gives 125 seconds and 2 minutes, then "02" and "05", so the text is
     * "02:05". More than 99 minutes prints three minute digits.
     */
    @Override
    public void onTimerTick(long millisUntilFinished) {
        timerRunning = true;
        // millisUntilFinished has milliseconds (NOT seconds)
        // divide to get minutes and seconds
        final int seconds = (int) (millisUntilFinished / 1000);
        final int minutes = seconds / 60;

        String minutesStr = "" + minutes;
        if (minutes < 10) {
            minutesStr = "0" + minutesStr;
        }

        String secondsStr = "" + (seconds % 60);
        if (seconds % 60 < 10) {
            secondsStr = "0" + secondsStr;
        }

        String timeString = minutesStr + ":" + secondsStr;

        view.setTimerText(timeString);
    }

    @Override
    public void show() {
        // The reset runs only when no timer is running and no OTP is pending, so a screen in the
        // middle of verification keeps its state.
        if (!timerRunning && !otpRequested) {
            view.hideLoading();
            resendRequested = false;
            resetVerification();
            retryCount = 0;
        }
    }

    /**
     * Follows the same checks and counting as requestSmsOtp, but also restarts the SMS retriever
     * and toggles the resend indicator instead of the call indicator.
     */
    @Override
    public void requestCallOtp() {
        if (!model.isNetworkAvailable()){
            view.showToast(R.string.network_not_found);
            return;
        }
        if (retryCount == model.getMaxAttempts()) {
            view.showToast(R.string.verify_mobile_otp_max_tries);

            return;
        }
        setButtonsState(
                false,
                false,
                false,
                false,
                true);

        startSmsRetriever3();

        model.resendVerification(false, new LoadingInterface() {
            @Override
            public void show() {

            }

            @Override
            public void setMessage(String Message) {

            }

            @Override
            public void endLoading() {
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.resend_progress, View.GONE);
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.edit_otp_resend, View.VISIBLE);
            }

            @Override
            public void startLoading(String message) {
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.resend_progress, View.VISIBLE);
                view.setViewVisibilityById(com.dornerio.testapp.mobileverification.R.id.edit_otp_resend, View.GONE);
            }
        });
        retryCount++;
    }

    @Override
    public String getOtp() {
        return model.getMethod();
    }

    /**
     * Clears both flags so that a later show() can reset the screen. When visible, it shows the
     * failure hint; otherwise it closes the OTP view.
     */
    @Override
    public void onOtpStatusChanged(boolean visible) {
        timerRunning = false;
        otpRequested = false;
        if (visible) {
            view.showResendHint(R.string.verify_mobile_otp_status_fail);
        } else {
            view.hideOtpView();
        }
    }

    // 6 characters are checked as an OTP, 10 as a mobile number
    @Override
    public LengthTextWatcher createOtpWatcher(int length) {
        // Both reaching and losing the length re-validate, so the apply button turns off again
        // when text drops below the length. Any other length does nothing.
        return new LengthTextWatcher(length) {
            @Override
            public void onLengthReached(String Text) {
                if (length == 6) {
                    validateInput(Text, true);
                } else if (length == 10) {
                    validateInput(Text, false);
                }
            }

            @Override
            public void onLengthLost(String Text) {
                if (length == 6) {
                    validateInput(Text, true);
                } else if (length == 10) {
                    validateInput(Text, false);
                }
            }
        };
    }

    /**
     * An OTP is valid only at exactly 6 characters. A number needs exactly 10 characters and must
     * differ from the formatted number, so re-entering the current number leaves the button
     * disabled.
     */
    @Override
    public void validateInput(String input, boolean isOtp) {
        if (TextUtils.isEmpty(input)) {
            view.setApplyButtonEnabled(false);
            return;
        }

        boolean enabled = isOtp ?
                input.length() == 6 :
                input.length() == 10 &&
                        !input.equals(model.getFormattedNumber());

        view.setApplyButtonEnabled(enabled);

    }

    @Override
    public String getMobileNumber() {
        return model.getNumber();
    }

    @Override
    public void setState(boolean loadingState, boolean autoReadState, boolean callSupportVisible) {
        if (loadingState) {
            hideProgress();
        }
        // Overwrites the flags directly instead of toggling them, so passing false clears any
        // running timer state.
        timerRunning = autoReadState;
        resendRequested = callSupportVisible;
    }

    @Override
    public int getWaitingStatusRes() {
        return R.string.verify_mobile_otp_status_waiting_auto;
    }

    @Override
    public String getPhoneNumber() {
        return model.getNumber();
    }

    @Override
    public void onResendRequested(boolean isSms) {
        handleResendClick(isSms);
    }

    @Override
    public void start() {
        // Must run before any request so that replies through onEventMainThread reach this
        // presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void stop() {
        EventBus.getDefault().unregister(this);
        view.hideLoading();
    }

    @Override
    public void setButtonsState(boolean verifyBtnVisibility,
                                boolean otpLayoutVisibility,
                                boolean resendOtpVisibility,
                                boolean editMobileNoVisibility,
                                boolean progressBarVisibility) {

        view.setViewVisibility(
                verifyBtnVisibility,
                otpLayoutVisibility,
                resendOtpVisibility,
                editMobileNoVisibility,
                progressBarVisibility);

    }



    public final void startSmsRetriever3(){
        // Asks Google Play services to listen for an incoming verification SMS, using the Context
        // given to the constructor.
        SmsRetriever.getClient(context).startSmsRetriever();
    }

    @Override
    public boolean canResendOtp() {
        return model.isSubmitted();
    }

    public String getOtpLabel(boolean smsUsed) {
        // Returns the model's label for the chosen method. handleResendClick compares it with
        // getOtp to choose a hint.
        return smsUsed ?
                model.smsMethod :
                model.callMethod;
    }

    public final void hideProgress() {
        view.hideLoading();
    }

}
