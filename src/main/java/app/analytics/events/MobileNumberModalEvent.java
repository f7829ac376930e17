/*
 * Records the opening or closing of the mobile-number modal for the FB, MIX_PANEL and WEB_ENGAGE
 * providers. The isOpen flag picks the event name. The properties always carry the screen that was
 * current at construction, and they add the OTP flag only on close.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class MobileNumberModalEvent extends BaseEvent {

    public String source;
    public boolean isOpen;
    public boolean isOtpSent;

    public MobileNumberModalEvent(boolean isOpen, boolean isOtpSent) {

        this.isOpen = isOpen;
        this.isOtpSent = isOtpSent;
        // The source screen is captured once, when the event is built, not when the properties are
        // later read.
        this.source = Analytics.getCurrentScreenName();
    }

    @Override
    public HashMap getProperties() {
        // params is replaced on every call, so repeated calls do not pile up entries.
        params = new HashMap();
        addParam("via", source);
        // For example, (false, true) gives close_mobile_number_modal with via and isOTPSent=true,
        // while (true, anything) gives only via.
        if (!isOpen) {
            addParam("isOTPSent", isOtpSent);
        }

        return params;
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }


    @Override
    public String getEventName() {
        return isOpen ? "open_mobile_number_modal" : "close_mobile_number_modal";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        // The platform and Firebase parameters are both the same freshly built properties map.
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        switch (analyticsProvider) {
            case FB:
                return true;
            case MIX_PANEL:
                return true;
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }
}
