/*
 * Reports the verification flow's analytics: OTP modal "shown" and "result" events go to
 * Analytics.trackEvent, and a successful verification updates user details for the WEB_ENGAGE
 * provider. SMS and call events of the same kind share a pair of flags, so repeats of one kind are
 * dropped until the other kind fires. For example, SMS shown is sent, a second SMS shown is
 * skipped, then call shown is sent and clears the SMS flag so the next SMS shown is sent again.
 */
package com.dornerio.testapp.mobileverification.mvp;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.events.AnalyticsEventParam;
import app.analytics.events.MobileNumberModalEvent;
import app.analytics.events.OtpModalEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.misc.Student;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VerifyNumberAnalytics implements VerifyNumberMVPContract.AnalyticsContract {
    public boolean smsShown;

    public boolean callShown;

    public boolean smsResultSent;

    public boolean callResultSent;

    /**
     * Held weakly so the tracker does not keep the Context alive. Once it is collected, get()
     * returns null and that null is passed straight to trackEvent.
     */
    public WeakReference<Context> contextRef;

    public VerifyNumberAnalytics(Context mContext) {
        contextRef = new WeakReference<>(mContext);
    }

    @Override
    public void trackSmsOtpShown() {
        // The shown flag stays set until trackCallOtpShown runs, which re-arms this event.
        if (!smsShown) {
            Analytics.trackEvent(new OtpModalEvent(true), contextRef.get());
            smsShown = true;
            callShown = false;
        }
    }

    @Override
    public void trackCallOtpShown() {
        if (!callShown) {
            Analytics.trackEvent(new MobileNumberModalEvent(true, false),
                    contextRef.get());

            callShown = true;
            smsShown = false;
        }
    }

    @Override
    public void trackSmsResult(boolean otpSuccess) {
        // The result flags work the same way as the shown flags but are separate from them, so a
        // shown event never re-arms a result event.
        if (!smsResultSent) {
            Analytics.trackEvent(new OtpModalEvent(false, otpSuccess),
                    contextRef.get());

            smsResultSent = true;
            callResultSent = false;
        }

    }

    @Override
    public void trackCallResult(boolean otpSuccess) {

        if (!callResultSent) {
            Analytics.trackEvent(new MobileNumberModalEvent(false, otpSuccess),
                    contextRef.get());

            callResultSent = true;
            smsResultSent = false;
        }
    }

    @Override
    public void trackVerificationSuccess(EventGsonStudent eventGsonData) {
        trackPhoneVerified();
        trackDemoPasses(eventGsonData);
    }

    /**
     * Only runs for a successful payload. Every pass whose txn_id equals "demo", ignoring case,
     * sends its own demoDays update.
     */
    public final void trackDemoPasses(EventGsonStudent eventGsonData){
        if (eventGsonData.success) {

            ArrayList<Student.TBAllPasses> passes = eventGsonData.data.passes;

            if (passes != null && passes.size() > 0) {
                for (Student.TBAllPasses tbAllPasses : passes) {
                    String txnId = tbAllPasses.txn_id;

                    if (!TextUtils.isEmpty(txnId) && txnId.equalsIgnoreCase("demo")) {

                        long validity = tbAllPasses.validity;
                        // Integer division at both steps truncates. For example, validity
                        // 864000000000000 gives 864000 after the first division and 10 demo days
                        // after the second.
                        long date = validity / 1000000000L;

                        long demoDays = date / 86400;
                        Analytics.updateUserDetails(new AnalyticsEventParam("demoDays",
                                demoDays), Analytics.AnalyticsProvider.WEB_ENGAGE);


                    }
                }
            }
        }
    }

    public final void trackPhoneVerified() {
        Analytics.updateUserDetails(new AnalyticsEventParam("isPhoneVerified", true), Analytics.AnalyticsProvider.WEB_ENGAGE);
    }
}
