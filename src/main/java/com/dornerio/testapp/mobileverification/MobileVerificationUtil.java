/*
 * Decides whether the number-verification dialog is due again and builds it wired to an optional
 * result callback. shouldRequestOtp compares the time since the dialog was last shown, saved by
 * showDialog, with a window from remote config. buildDialog makes an anonymous subclass whose
 * finishWithResult unregisters the SMS receiver and passes the outcome on, sets cancel behaviour,
 * attaches the host lifecycle and shows it. The two create methods route through a mask-driven
 * defaults helper.
 */
package com.dornerio.testapp.mobileverification;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;

public final class MobileVerificationUtil {

    public static final class Companion {

        public final boolean shouldRequestOtp() {
            // The config window is in seconds and becomes milliseconds; 3600 gives 3600000 ms.
            long delay = RemoteConfigManager2.getInstance().getMobileVerifiDialogWindow() * 1000;
            // Due when never shown (stored time 0), when the window is 0, or when a non-negative
            // window has passed; shown at T with a 3600000 ms window, T+3700000 is due and
            // T+3500000 is not, and a negative window is never due after a first show.
            if (AppPreferences.getMobileVerificationShownTime() == 0 || delay == 0 || (delay >= 0 && System.currentTimeMillis() - AppPreferences.getMobileVerificationShownTime() > delay)) {
                return true;
            }
            return false;
        }

        public final MobileVerificationDialog buildDialog(Context context, Lifecycle lifecycle, String screenName, boolean addFlag, boolean mandatory, boolean skgnOtp, ResultCallback callback) {
            String mobile = AppPreferences.getMobile();
            // autoSendOtp is always false here, so onCreate takes the setupVerificationScreen
            // path.
            MobileVerificationDialog dialog = new MobileVerificationDialog(context, mobile, false, screenName) {
                @Override
                public void finishWithResult(boolean result) {
                    unregisterSmsReceiver();
                    MobileVerificationUtil.ResultCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }
                }
            };
            // Non-mandatory dialogs cannot be cancelled by back or outside touch but keep "do it
            // later"; mandatory ones keep default cancel settings and lose that option.
            if (mandatory) {
                dialog.setMandatory(true);
            } else {
                dialog.setMandatory(false);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.observeLifecycle(lifecycle);
            // With skgnOtp the dialog shows at once via showDialog, skipping the shouldRequestOtp
            // gate that show applies.
            if (skgnOtp) {
                dialog.showDialog();
            } else {
                dialog.show();
            }
            return dialog;
        }

        // Substitutes the default value for every argument whose bit is set in defaultsMask.
        public static MobileVerificationDialog buildDialogWithDefaults(Companion companion, Context context, Lifecycle lifecycle, String screenName, boolean addFlag, boolean mandatory, boolean skgnOtp, ResultCallback callback, int defaultsMask, Object marker) {
            // Bits 8, 16, 32 and 64 map to addFlag, mandatory, skgnOtp and callback; no lower bit
            // is read here.
            if ((defaultsMask & 8) != 0) {
                addFlag = false;
            }
            if ((defaultsMask & 16) != 0) {
                mandatory = false;
            }
            if ((defaultsMask & 32) != 0) {
                skgnOtp = false;
            }
            if ((defaultsMask & 64) != 0) {
                callback = null;
            }
            return companion.buildDialog(context, lifecycle, screenName, addFlag, mandatory, skgnOtp, callback);
        }

        public final MobileVerificationDialog createDialog(Context context, Lifecycle lifecycle, String screenName) {
            // Mask 120 is 8+16+32+64, so all four options fall back to their defaults: false,
            // false, false and no callback.
            return buildDialogWithDefaults(this, context, lifecycle, screenName, false, false, false, null, 120, null);
        }

        public final MobileVerificationDialog createDialogWithOptions(Context context, Lifecycle lifecycle, String screenName, boolean addFlag, boolean mandatory, boolean skgnOtp) {
            // Mask 64 resets only the callback to null; the three flags are kept as passed.
            return buildDialogWithDefaults(this, context, lifecycle, screenName, addFlag, mandatory, skgnOtp, null, 64, null);
        }
    }

    /**
     * Receives false when the dialog was not due, otherwise the value dismiss takes from the
     * presenter.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * The single instance through which show reaches shouldRequestOtp.
     */
    public static final Companion companion = new Companion();
}
