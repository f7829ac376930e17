/*
 * Declares the three interfaces of the mobile-number verification screen. VerifyNumberPresenter
 * implements the presenter contract and VerifyNumberAnalytics the analytics contract. The
 * presenter takes user input from the view, calls the verifier model, and then drives the view
 * back through ViewContract. It also reports shown and result events through AnalyticsContract.
 * The presenter holds only these interfaces, so either the view or the analytics side can be
 * swapped without changing its logic.
 */
package com.dornerio.testapp.mobileverification.mvp;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.events.EventGsonStudent;

import textwatcher.LengthTextWatcher;

public class VerifyNumberMVPContract extends BaseMVPContract {
    /**
     * Implemented by the screen. The presenter calls these methods to change visibility, headers,
     * toasts, the timer text and the OTP input.
     */
    public interface ViewContract {
        void hideLoading();

        void setViewVisibilityById(int resId, int visibility);

        /**
         * Arguments are positional booleans, so callers must pass them in exactly this order.
         */
        void setViewVisibility(boolean verifyBtnVisibility,
                               boolean otpLayoutVisibility,
                               boolean progressBarVisibility,
                               boolean resendOtpVisibility,
                               boolean editMobileNoVisibility);

        void setProgressVisible(boolean visible);

        void setApplyButtonEnabled(boolean enabled);

        /**
         * Used when a stored number exists, so the header can show it. showHeader is used when no
         * number is stored.
         */
        void showVerifyHeader(String number,
                              int headerTextId,
                              int subTextId);

        void showHeader(int headerTextId,
                        int subTextId);

        void hideOtpView();

        void showSmsOtpSection();

        void hideSmsOtpSection();

        void showNumberError(String method);

        void setTimerText(String timeLeft);

        /**
         * Starts a countdown of the given length. Each tick is expected to come back through
         * PresenterContract.onTimerTick for formatting.
         */
        void startTimer(long millis);

        void showToast(int resId);

        void showResendHint(int hint);

        void clearOtpInput();

        void setOtpText(String otp);

        /**
         * The verification state could not be fetched.
         */
        void showFetchError();

    }

    /**
     * The start and stop lifecycle comes from BaseMVPContract.Presenter. The presenter uses start
     * and stop to register and unregister itself for bus events.
     */
    public interface PresenterContract extends BaseMVPContract.Presenter {

        void requestSmsOtp();

        void onTimerTick(long millisTime);

        void show();

        void requestCallOtp();

        String getOtp();

        void onSmsRetrievalChanged(boolean isAvailable);

        /**
         * The returned watcher calls validateInput when the text reaches or drops below maxLength.
         */
        LengthTextWatcher createOtpWatcher(int maxLength);

        String getMobileNumber();

        void switchToEditMode();

        void validateInput(String input, boolean isOtp);

        int getWaitingStatusRes();

        /**
         * The mobile number being verified.
         */
        String getPhoneNumber();

        /**
         * In the presenter, the first flag hides loading, and the other two overwrite the
         * timer-running and resend-requested state.
         */
        void setState(boolean loadingState, boolean autoReadState, boolean callSupportVisible);

        void onBackPressed();

        void trackOtpScreen(boolean isSms);

        void onOtpStatusChanged(boolean verifyBtnVisible);

        void resetVerification();

        boolean canResendOtp();

        void onResendRequested(boolean isSms);

        void setButtonsState(boolean verifyBtnVisible,
                             boolean otpLayoutVisible,
                             boolean resendOtpVisible,
                             boolean editMobileNoVisible,
                             boolean progressBarVisible);

        void setupVerificationScreen();

        void submitMobileNumber(String mobileNumber);

        void submitOtp(String mobileNumber, String otp);

    }

    /**
     * Each method pairs with its SMS or call counterpart. The implementation sends each kind once
     * until the counterpart fires.
     */
    public interface AnalyticsContract{
        void trackSmsOtpShown();

        void trackCallOtpShown();

        void trackSmsResult(boolean success);

        void trackCallResult(boolean success);

        void trackVerificationSuccess(EventGsonStudent eventGsonData);
    }
}
