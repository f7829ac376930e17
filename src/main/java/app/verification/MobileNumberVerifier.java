/*
 * Holds the state of one mobile-number check by one-time code: the number, the delivery method
 * ("SMS" or "Call"), the resend delay, the attempt limit and whether the number was saved. The
 * delay and the limit come from remote config when the object is built; a value of zero falls back
 * to 31 and 6. sendVerification records the number and method before asking SignonApi for a code,
 * and resendVerification reuses that recorded number. verifyCode confirms a code. saveNumber
 * writes the number to preferences with a 91 prefix. updateMobileNumber refreshes the profile and
 * posts an UPDATE_MOBILE_NUMBER event when loading ends.
 */
package app.verification;

import android.content.Context;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base.utils.NumberUtils;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.volley.ProfileApi;

import de.greenrobot.event.EventBus;

import app.api.SignonApi;

import app.config.AppPreferences;

import app.errors.NetworkUtils;

public class MobileNumberVerifier {

    public String number;
    public Context context;
    public SignonApi loader;
    public ProfileApi profileApi;
    public boolean verificationSent;
    public String pendingNumber;
    public String method;
    public String callMethod = "Call";
    public String smsMethod = "SMS";
    public long retryDelay;
    public long maxAttempts;
    public String screenName;

    public MobileNumberVerifier(String number, Context context, String screenName) {
        this.number = number;
        this.method = "SMS";
        this.context = context;
        loader = new SignonApi(context);
        profileApi = new ProfileApi();
        RemoteConfigManager2 remoteConfigManager = RemoteConfigManager2.getInstance();
        // A zero from remote config for either key is treated as unset by the checks below.
        retryDelay = remoteConfigManager.remoteConfig.getLong(RemoteConfigManager2.MOBILE_OTP_TIMER_KEY);
        maxAttempts = remoteConfigManager.remoteConfig.getLong(RemoteConfigManager2.MOBILE_OTP_TRIES_KEY);

        if (maxAttempts == 0) {
            maxAttempts = 6;
        }

        if (retryDelay == 0) {
            retryDelay = 31;
        }

        this.screenName = screenName;
    }

    /**
     * Returns the last ten digits of the stored mobile only when it is marked verified; otherwise
     * it returns an empty string.
     */
    public String getFormattedNumber() {
        boolean mobileVerified = AppPreferences.isMobileVerified();
        if (mobileVerified) {
            return NumberUtils.Companion.lastTenDigits(AppPreferences.getMobile());
        } else {
            return "";
        }
    }

    public void sendVerification(final String number, boolean call, LoadingInterface loadingInterface) {
        this.number = number;
        // The method string kept here is what getMethod reports for the most recent request.
        method = call ? callMethod : smsMethod;
        loader.getOtp(number, call, screenName, loadingInterface);
    }

    /**
     * Sends to the number set by the constructor or by the last sendVerification, so it needs no
     * number argument.
     */
    public void resendVerification(boolean call, LoadingInterface loadingInterface) {
        method = call ? callMethod : smsMethod;
        loader.getOtp(number, call, screenName, loadingInterface);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isOnline(context);
    }

    public void updateMobileNumber() {
        LoadingInterface loadingInterface = new LoadingInterface() {
            @Override
            public void show() {

            }

            @Override
            public void setMessage(String message) {

            }

            @Override
            public void startLoading(String message) {

            }

            // endLoading is the only callback with a body, so the event is posted when the profile
            // fetch stops loading.
            @Override
            public void endLoading() {
                EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.UPDATE_MOBILE_NUMBER));
            }
        };

        profileApi.fetchProfile("VerifyNumberDataManager", context, loadingInterface, AppPreferences.getTokenRemainingSeconds(), null);
    }


    /**
     * The same prefixed value is saved as both the verified mobile and the mobile; a ten-digit
     * number is stored as twelve characters.
     */
    public void saveNumber() {
        AppPreferences.saveMobileVerified("91" + number);
        AppPreferences.saveMobile("91" + number);
        // isSubmitted returns true only after this call, not after a code is sent.
        verificationSent = true;
    }

    public void verifyCode(String pendingNumber, String num) {
        this.pendingNumber = pendingNumber;
        // The code num and the stored pendingNumber go to confirmMobile together with
        // LoadingInterface.DUMMY rather than a caller's loading interface.
        loader.confirmMobile(num, null, pendingNumber, screenName, LoadingInterface.DUMMY);
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public String getNumber() {
        return number;
    }

    public long getMaxAttempts() {
        return maxAttempts;
    }

    public String getMethod() {
        return method;
    }

    public boolean isSubmitted() {
        return verificationSent;
    }

}
